/*
 * Holds the reply of a barcode query: an int status, a msg string and a single ResultBean with the
 * item's details, as emitted by AppAPi.queryTest. Every field is read and set only through plain
 * getters and setters with no checks, so unset object fields stay null and status stays zero. All
 * ResultBean fields, sizes and weights included, are Strings, so any numeric use means parsing by
 * the caller. ResultBean implements Serializable while the outer class does not, so Java
 * serialization accepts a ResultBean alone but fails on a QueryClass holding one.
 */
package com.fast.function.nbcode.utils.net;

import java.io.Serializable;

public class QueryClass {

  /**
   * Nothing here ties status to result, so result may be null whatever status holds; check both.
   */
  private int status;
  /**
   * msg is stored as given, null when absent.
   */
  private String msg;
  /**
   * Null until setResult runs; getResult hands back this same instance, so edits through it change
   * this object.
   */
  private ResultBean result;

  public int getStatus() {
    return status;
  }

  public String getMsg() {
    return msg;
  }

  public ResultBean getResult() {
    return result;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setResult(ResultBean result) {
    this.result = result;
  }

  /**
   * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
   * retyping a field changes it and stops earlier serialized forms from reading back.
   */
  public static class ResultBean implements Serializable{

    private String name;
    private String pic;
    private String barcode;
    private String catena;
    /**
     * price is text like every other field here; any conversion to a number, and handling of null
     * or non-numeric values, is left to the caller.
     */
    private String price;
    /**
     * No unit field sits beside depth, height, width or the weights, so any unit can only travel
     * inside these strings.
     */
    private String depth;
    private String height;
    private String width;
    private String grossweight;
    private String netweight;
    private String netcontent;
    private String ename;
    private String healthpermitnum;
    private String licensenum;
    private String unspsc;
    private String type;
    private String keyword;
    private String brand;
    private String origincountry;
    private String assemblycountry;
    private String originplace;
    private String packagetype;
    private String description;
    /**
     * isbasicunit is a String rather than a boolean, so any test on it is a text comparison that
     * must also handle null.
     */
    private String isbasicunit;
    /**
     * Like barcode, barcodetype is free text with no cross-check against the barcode value.
     */
    private String barcodetype;

    public String getName() {
      return name;
    }

    public String getPic() {
      return pic;
    }

    public String getBarcode() {
      return barcode;
    }

    public String getCatena() {
      return catena;
    }

    public String getPrice() {
      return price;
    }

    public String getDepth() {
      return depth;
    }

    public String getHeight() {
      return height;
    }

    public String getWidth() {
      return width;
    }

    public String getGrossweight() {
      return grossweight;
    }

    public String getNetweight() {
      return netweight;
    }

    public String getNetcontent() {
      return netcontent;
    }

    public String getEname() {
      return ename;
    }

    public String getHealthpermitnum() {
      return healthpermitnum;
    }

    public String getLicensenum() {
      return licensenum;
    }

    public String getUnspsc() {
      return unspsc;
    }

    public String getType() {
      return type;
    }

    public String getKeyword() {
      return keyword;
    }

    public String getBrand() {
      return brand;
    }

    public String getOrigincountry() {
      return origincountry;
    }

    public String getAssemblycountry() {
      return assemblycountry;
    }

    public String getOriginplace() {
      return originplace;
    }

    public String getPackagetype() {
      return packagetype;
    }

    public String getDescription() {
      return description;
    }

    public String getIsbasicunit() {
      return isbasicunit;
    }

    public String getBarcodetype() {
      return barcodetype;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setPic(String pic) {
      this.pic = pic;
    }

    public void setBarcode(String barcode) {
      this.barcode = barcode;
    }

    public void setCatena(String catena) {
      this.catena = catena;
    }

    public void setPrice(String price) {
      this.price = price;
    }

    public void setDepth(String depth) {
      this.depth = depth;
    }

    public void setHeight(String height) {
      this.height = height;
    }

    public void setWidth(String width) {
      this.width = width;
    }

    public void setGrossweight(String grossweight) {
      this.grossweight = grossweight;
    }

    public void setNetweight(String netweight) {
      this.netweight = netweight;
    }

    public void setNetcontent(String netcontent) {
      this.netcontent = netcontent;
    }

    public void setEname(String ename) {
      this.ename = ename;
    }

    public void setHealthpermitnum(String healthpermitnum) {
      this.healthpermitnum = healthpermitnum;
    }

    public void setLicensenum(String licensenum) {
      this.licensenum = licensenum;
    }

    public void setUnspsc(String unspsc) {
      this.unspsc = unspsc;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setKeyword(String keyword) {
      this.keyword = keyword;
    }

    public void setBrand(String brand) {
      this.brand = brand;
    }

    public void setOrigincountry(String origincountry) {
      this.origincountry = origincountry;
    }

    public void setAssemblycountry(String assemblycountry) {
      this.assemblycountry = assemblycountry;
    }

    public void setOriginplace(String originplace) {
      this.originplace = originplace;
    }

    public void setPackagetype(String packagetype) {
      this.packagetype = packagetype;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public void setIsbasicunit(String isbasicunit) {
      this.isbasicunit = isbasicunit;
    }

    public void setBarcodetype(String barcodetype) {
      this.barcodetype = barcodetype;
    }
  }
}
