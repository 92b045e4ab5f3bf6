package com.ixvotec.kinfoc.report;

/**
 * Facts about the device, filled by KInfocCommon.getDeviceInfo.
 */
public class DeviceInfo {
    public String strModel;
    public String strBoard;
    public String strBrand;
    public int sdk;
    public String strDevice;
    public String strDisplay;
    public String strProduct;
    public String strCodeName;
    public String strNid;
}
