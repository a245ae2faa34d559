/*
 * Constant values for downloads: the HTTP request method, connect and read timeouts of 10000 each,
 * and a debug flag that is off.
 */
package com.zensavan.huajianzhucrm.download;

public class Constants {


    public static final class HTTP {


        public static final String GET = "GET";


        public static final int CONNECT_TIME_OUT = 10000;


        public static final int READ_TIME_OUT = 10000;

    }


    public static final class CONFIG {

        public static final boolean DEBUG = false;
    }


}
