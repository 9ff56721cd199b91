/*
 * Plain mutable holder for a name, an int status and two lists of nested beans, read and written
 * only through getters and setters with no checks. ListBean groups per-entry ints, boolean flags
 * and two time strings; AdlistBean holds just a string id. Nothing sets defaults, so unset lists
 * and strings stay null while ints stay zero and booleans false. HttpNewBeanCallback.success hands
 * an instance of it to callers.
 */
package com.fast.function.nbcode.utils.net;

import java.util.List;

public class NewBean {

  private String name;
  private int status;
  /**
   * getList returns this exact list reference, so callers share it and any change they make shows
   * here.
   */
  private List<ListBean> list;
  private List<AdlistBean> adlist;

  public String getName() {
    return name;
  }

  public int getStatus() {
    return status;
  }

  public List<ListBean> getList() {
    return list;
  }

  public List<AdlistBean> getAdlist() {
    return adlist;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setList(List<ListBean> list) {
    this.list = list;
  }

  public void setAdlist(List<AdlistBean> adlist) {
    this.adlist = adlist;
  }

  public static class ListBean {

    private int index;
    private int version;
    private boolean all;
    private boolean info;
    private int time;
    /**
     * Spelled slpash in the field, isSlpash and setSlpash alike; a rename must change all three
     * together.
     */
    private boolean slpash;
    private boolean reward;
    private int otherStatus;
    /**
     * timeStart and timeEnd stay raw strings; no parsing or start-before-end check happens here.
     */
    private String timeStart;
    private String timeEnd;

    public int getIndex() {
      return index;
    }

    public int getVersion() {
      return version;
    }

    public boolean isAll() {
      return all;
    }

    public boolean isInfo() {
      return info;
    }

    public int getTime() {
      return time;
    }

    public boolean isSlpash() {
      return slpash;
    }

    public boolean isReward() {
      return reward;
    }

    public int getOtherStatus() {
      return otherStatus;
    }

    public String getTimeStart() {
      return timeStart;
    }

    public String getTimeEnd() {
      return timeEnd;
    }

    public void setIndex(int index) {
      this.index = index;
    }

    public void setVersion(int version) {
      this.version = version;
    }

    public void setAll(boolean all) {
      this.all = all;
    }

    public void setInfo(boolean info) {
      this.info = info;
    }

    public void setTime(int time) {
      this.time = time;
    }

    public void setSlpash(boolean slpash) {
      this.slpash = slpash;
    }

    public void setReward(boolean reward) {
      this.reward = reward;
    }

    public void setOtherStatus(int otherStatus) {
      this.otherStatus = otherStatus;
    }

    public void setTimeStart(String timeStart) {
      this.timeStart = timeStart;
    }

    public void setTimeEnd(String timeEnd) {
      this.timeEnd = timeEnd;
    }
  }

  public static class AdlistBean {

    private String id;

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }
  }
}
