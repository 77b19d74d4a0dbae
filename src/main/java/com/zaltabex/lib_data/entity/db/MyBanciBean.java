package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * The shift of one day: banciTime is the day ("yyyy-MM-dd"), banciName and color those of the shift.
 */
@Entity
public class MyBanciBean {
    @Id(autoincrement = true)
    private Long id;
    private String banciName;
    private String banciTime;
    private String color;

    @Generated(hash = -152348150)
    public MyBanciBean(Long id, String banciName, String banciTime, String color) {
        this.id = id;
        this.banciName = banciName;
        this.banciTime = banciTime;
        this.color = color;
    }

    @Generated(hash = -312499640)
    public MyBanciBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBanciName() {
        return this.banciName;
    }

    public void setBanciName(String banciName) {
        this.banciName = banciName;
    }

    public String getBanciTime() {
        return this.banciTime;
    }

    public void setBanciTime(String banciTime) {
        this.banciTime = banciTime;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
