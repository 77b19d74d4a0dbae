package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * A task of a group. status 0 is open, 1 is done; startDate/endDate are the texts shown, startdate/enddate the
 * moments used for filtering and sorting.
 */
@Entity
public class CommissionDbEntity {
    @Id(autoincrement = true)
    private Long id;
    private String groupname;
    private String commname;
    private String unit;
    private Date startdate;
    private String startDate;
    private String endDate;
    private Date enddate;
    private String remark;
    private int status;

    @Generated(hash = 1267238669)
    public CommissionDbEntity(Long id, String groupname, String commname, String unit, Date startdate, String startDate, String endDate, Date enddate, String remark, int status) {
        this.id = id;
        this.groupname = groupname;
        this.commname = commname;
        this.unit = unit;
        this.startdate = startdate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.enddate = enddate;
        this.remark = remark;
        this.status = status;
    }

    @Generated(hash = -1568601602)
    public CommissionDbEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupname() {
        return this.groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getCommname() {
        return this.commname;
    }

    public void setCommname(String commname) {
        this.commname = commname;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Date getStartdate() {
        return this.startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Date getEnddate() {
        return this.enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
