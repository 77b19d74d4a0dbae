package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.util.Date;

/**
 * The draft of a new task, saved from the new-task screen and read back to prefill it.
 */
@Entity
public class CommsaveDbEntity {
    @Id(autoincrement = true)
    private Long id;
    private String groupname;
    private String commname;
    private String unit;
    private String startDate;
    private String endDate;
    private String remark;
    private Date startdate;
    private Date enddate;

    @Generated(hash = -397691286)
    public CommsaveDbEntity(Long id, String groupname, String commname, String unit, String startDate, String endDate, String remark, Date startdate, Date enddate) {
        this.id = id;
        this.groupname = groupname;
        this.commname = commname;
        this.unit = unit;
        this.startDate = startDate;
        this.endDate = endDate;
        this.remark = remark;
        this.startdate = startdate;
        this.enddate = enddate;
    }

    @Generated(hash = 2024490490)
    public CommsaveDbEntity() {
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

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getStartdate() {
        return this.startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return this.enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }
}
