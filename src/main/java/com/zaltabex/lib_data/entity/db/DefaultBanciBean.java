package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A shift type: name, colour ("#RRGGBB"), start and end time ("HH:mm"), and startTimeComp/endTimeComp, which the
 * shift screens fill and the reordering copies with the rest.
 */
@Entity
public class DefaultBanciBean {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String color;
    private String startTime;
    private String endTime;
    private String startTimeComp;
    private String endTimeComp;

    @Generated(hash = -973456179)
    public DefaultBanciBean(Long id, String name, String color, String startTime, String endTime, String startTimeComp, String endTimeComp) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startTimeComp = startTimeComp;
        this.endTimeComp = endTimeComp;
    }

    @Generated(hash = -692431954)
    public DefaultBanciBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTimeComp() {
        return this.startTimeComp;
    }

    public void setStartTimeComp(String startTimeComp) {
        this.startTimeComp = startTimeComp;
    }

    public String getEndTimeComp() {
        return this.endTimeComp;
    }

    public void setEndTimeComp(String endTimeComp) {
        this.endTimeComp = endTimeComp;
    }
}
