/*
 * Each endpoint is BASE with a path appended. All of these are compile-time constants, so classes
 * that use them get the values inlined and must be recompiled when BASE changes.
 */
package com.jh.xzdk.common;

/**
 * Server addresses. Every request goes to BASE, the app's server on this machine.
 */
public class Urls {
    /**
     * The trailing slash lets the paths below start without one. On an Android device, localhost
     * is the device itself, so the server has to listen there on this port.
     */
    public static final String BASE = "http://localhost:18089/";

    public static final String GETMASTERLIST5 = BASE + "master/list";
    /**
     * HeaderTest posts here with a genre form field to fetch the home screen's center ad.
     */
    public static final String FINDAPP = BASE + "ad/find";
    public static final String SCLIST = BASE + "marquee/list";
    public static final String GETQSLIST2 = BASE + "question/list";
    public static final String UPDATEPLAYTIMES = BASE + "video/play";
    public static final String GETMEMBERDETAIL = BASE + "member/detail";
    public static final String GETVIDEOLIST2 = BASE + "video/list";
    public static final String BENEFITSERVICELISTLIST = BASE + "service/list";
    public static final String GETHOMEADLIST = BASE + "ad/home";
    public static final String INFOLIST = BASE + "info/list";

    // Pages of the test tools
    public static final String bzhh = BASE + "h5/bzhh.html";
    public static final String xzpd = BASE + "h5/xzpd.html";
    public static final String xxpd = BASE + "h5/xxpd.html";
    public static final String qqpd = BASE + "h5/qqpd.html";
    public static final String sxpd = BASE + "h5/sxpd.html";
    public static final String gscm = BASE + "h5/gscm.html";
    public static final String cpjx = BASE + "h5/cpjx.html";
    public static final String hmxj = BASE + "h5/hmxj.html";
    public static final String rpjsq = BASE + "h5/rpjsq.html";
    public static final String gylq = BASE + "h5/gylq.html";
    public static final String yllq = BASE + "h5/yllq.html";
}
