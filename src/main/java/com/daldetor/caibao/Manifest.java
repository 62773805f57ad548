/*
 * Permission name strings for this application package, grouped in the nested permission class so
 * other code can refer to them as constants.
 */
package com.daldetor.caibao;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.daldetor.caibao.CaiLianPay.permission.C2D_MESSAGE";
    public static final String MESSAGE="com.daldetor.caibao.CaiLianPay.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE="com.daldetor.caibao.CaiLianPay.permission.MIPUSH_RECEIVE";//小米
    public static final String CaiLianPay="getui.permission.GetuiService.com.daldetor.caibao.CaiLianPay";//个推
  }
}
