/*
 * Gathers device, build, locale, SIM, storage and installed-app facts, mostly by delegating to
 * shared helpers with the SDK-wide context. Version code and name are cached in static fields
 * after a non-empty lookup. The device getters build a fresh DeviceInfo on every call. The
 * advertising id is fetched in the background by an AsyncTask and handed to a callback, so callers
 * get it asynchronously rather than as a return value.
 */
package com.ixvotec.internalpush;

import android.content.Context;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixvotec.base.util.Commons;
import com.ixvotec.base.util.NetUtil;
import com.ixvotec.base.util.PackageUtils;
import com.ixvotec.base.util.RuntimeCheck;
import com.ixvotec.internalpush.utils.CommonUtil;
import com.ixvotec.kinfoc.report.DeviceInfo;
import com.ixvotec.kinfoc.report.KInfocCommon;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Static device and app lookups; all of them read IxvoTecSDK.mContext, which must be set before
 * they are called.
 */
public class CMPNativeUtil {
	/**
	 * Filled lazily by the getters below; an empty value counts as not yet cached.
	 */
	private static String sAppVersionCode;
	private static String sAppVersionName;

	public static String getVersionCode()
	{
		// TextUtils.isEmpty treats null and "" alike, so a failed or empty lookup is retried on
		// the next call instead of being kept.
		if(TextUtils.isEmpty(sAppVersionCode))
			sAppVersionCode = Commons.getVersionCode(IxvoTecSDK.mContext);
		return sAppVersionCode;
	}

	public static String getVersionName()
	{
		if(TextUtils.isEmpty(sAppVersionName))
			sAppVersionName = Commons.getVersionName(IxvoTecSDK.mContext);
		return sAppVersionName;
	}

	public static String getAndroidId() {
		return RuntimeCheck.getAndroidID(IxvoTecSDK.mContext);
	}

	public static String getModel() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strModel;
	}

	public static String getBoard() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strBoard;
	}

	public static String getBranch() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		// Returns the brand field despite the method name.
		return deviceInfo.strBrand;
	}

	public static String getOSVersion() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		// The numeric API level is returned as text, e.g. 28 becomes "28".
		return String.valueOf(deviceInfo.sdk);
	}

	public static String getDevice() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strDevice;
	}

	public static String getDisplay() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strDisplay;
	}

	public static String getProduct() {

		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strProduct;
	}

	public static String getCodeName() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strCodeName;
	}

	public static String getBuildID() {
		DeviceInfo deviceInfo = KInfocCommon.getDeviceInfo(IxvoTecSDK.mContext);
		return deviceInfo.strNid;
	}

	public static int getCurrentNetStatue() {
		return NetUtil.getNetworkState(IxvoTecSDK.mContext);
	}
	public static long getTotalDiskSpace() {
		return CommonUtil.getTotalSDCardMemory();
	}

	public static long getFreeDiskSpace() {
		return CommonUtil.getAvailableSDCardMemory();
	}

	public static String getLanguage() {
		return Commons.getLanguage(IxvoTecSDK.mContext);
	}

	public static String getCountry() {
		return Commons.getCountry(IxvoTecSDK.mContext);
	}

	public static String getMnc() {
		// A missing context yields null here rather than an exception.
		if (IxvoTecSDK.mContext != null) {
			TelephonyManager telephonyManager = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String simOperator = telephonyManager.getSimOperator();
			// The operator string holds the MCC in its first three characters; characters 3 and 4
			// are taken as the MNC, so "12345" yields "45" and anything shorter than five
			// characters yields null.
			if (simOperator != null && simOperator.length() >= 5) {
				return simOperator.substring(3, 5);
			}
		}
		return null;
	}

	public static String getMcc() {
		if (IxvoTecSDK.mContext != null) {
			TelephonyManager telephonyManager = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
			String simOperator = telephonyManager.getSimOperator();
			// At least three characters are needed; "12345" yields "123".
			if (simOperator != null && simOperator.length() >= 3) {
				return simOperator.substring(0, 3);
			}
		}
		return null;
	}

	public static String getSimCountry() {
		String callingCode = "";

		// Unlike getMcc and getMnc, there is no null check on the context here.
		TelephonyManager manager = (TelephonyManager) IxvoTecSDK.mContext.getSystemService(Context.TELEPHONY_SERVICE);
		String simCountryIso= manager.getSimCountryIso().toUpperCase();
		// Each entry is read as "callingCode,ISO". The first entry whose trimmed ISO part equals
		// the upper-cased SIM ISO supplies the code, e.g. SIM ISO "gb" matches "44,GB" and returns
		// "44"; with no match the result stays "".
		String[] countryCodes = IxvoTecSDK.mContext.getResources().getStringArray(R.array.CountryCodes);
		for(int i=0;i<countryCodes.length;i++){
			String[] codeAndIso = countryCodes[i].split(",");
			if(codeAndIso[1].trim().equals(simCountryIso.trim())){
				callingCode = codeAndIso[0];
				break;
			}
		}
		return callingCode;
	}

	public static boolean openApp(String packageName) {
		return PackageUtils.openApp(IxvoTecSDK.mContext, packageName);
	}

	public static boolean isAppExist(String packageName) {
		return CommonUtil.isApplicationExist(IxvoTecSDK.mContext, packageName);
	}

	public interface onGetGAIDListener {
		void onGetGAID(String adId);
	}

	/**
	 * Uses the context passed in, not the SDK-wide one; a null listener just discards the result.
	 */
	public static void getDeviceAdId(final Context context, final onGetGAIDListener listener) {
		AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String adid = null;
				// Every failure, including Errors, is printed and swallowed, leaving adid null, so
				// the listener then receives null instead of an id.
				try {
					AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
					if (idInfo != null) {
						adid = idInfo.getId();
					}
				} catch (GooglePlayServicesNotAvailableException e) {
					e.printStackTrace();
				} catch (GooglePlayServicesRepairableException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				} catch (java.lang.Error e) {
					e.printStackTrace();
				}
				return adid;
			}

			@Override
			protected void onPostExecute(String adid) {
				// AsyncTask runs onPostExecute on the main thread, so the callback may touch UI
				// directly.
				if (listener != null) {
					listener.onGetGAID(adid);
				}
			}
		};
		task.execute();
	}
}
