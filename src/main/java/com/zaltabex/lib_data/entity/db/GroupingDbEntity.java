package com.zaltabex.lib_data.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A task group: its name and its colour key ("lv", "huang", "danlan", "shenlan").
 */
@Entity
public class GroupingDbEntity {
    @Id(autoincrement = true)
    private Long id;
    private String groupname;
    private String color;

    @Generated(hash = -1775577446)
    public GroupingDbEntity(Long id, String groupname, String color) {
        this.id = id;
        this.groupname = groupname;
        this.color = color;
    }

    @Generated(hash = -1185009042)
    public GroupingDbEntity() {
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

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
