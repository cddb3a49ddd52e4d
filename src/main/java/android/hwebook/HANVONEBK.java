/*
 * Bridges Java callers to a native library for an e-ink reading device, covering the display
 * waveform, touch, sleep, backlight, calibration and stored data. The library is loaded once when
 * the class is loaded, and every instance method forwards to a static native method, so all
 * instances share one device state. SetWvMode translates a small mode index into a device code
 * through einkHvModeMapping and records that code in the shared lastWvMode. ForceUpdate and
 * OnceUpdate choose an index and go through SetWvMode rather than their own native calls. The two
 * constructors only set the shared static context.
 */
package android.hwebook;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class HANVONEBK{
	private final static String TAG = "HANVONEBK";
	public static String ACTIVATION_PATH = "/device/hanvon_resources/share/hwactivation.info";
	private int mRefreshMode;

	private static Context mContext = null; 

	static{
		// A load failure is only logged, so the class still initializes, but any later call to a
		// native method will throw UnsatisfiedLinkError.
		try{
			System.loadLibrary("HANVONEBK_jni");
			Log.d(TAG, "load HANVONEBK successed!");
		}catch(UnsatisfiedLinkError e){
			Log.d(TAG, e+"~~~~HANVONEBK");
			Log.d(TAG, "load HVEBK failed! ");
		}
	}

	private static native int nativeSetWvMode(int mode);
	private static native int nativeGetWvMode();
	private static native int nativeForceUpdate(int mode);
	private static native int nativeOnceUpdate(int mode);
	private static native int nativeEnterHWMode(int mode);
	private static native int nativeSetDeviceID(String id);
	private static native String nativeGetDeviceID();
	private static native int nativeSetVersion(int offset, String version);
	private static native String nativeGetVersion(int offset);
	private static native int nativeEnableTouch(int enable);
	private static native int nativeEnableKeyTouch(int enable);
	private static native int nativeEnableTouchAuto(int enable);
	private static native int nativeSetSystemSleepMode(int mode);
	private static native int nativeSystemSleep();
	private static native String nativeGetSleepState();
	private static native int nativeEnableBKL(int enable);
	private static native int nativeGetBKLState();
	private static native int nativeTouchUpgrade(String str,int offset);
	private static native int nativeEnableAlarmLight(int enable);
	private static native int nativeFillData(String str,int offset);
	private static native int nativeReadData(String str,int offset);
	private static native int nativeSetEPDVCom(int vcom);
	private static native String nativeGetEPDVCom();
	private static native String nativeGetInnerSDCapacity();
	private static native int nativeGetTouchState();
	private static native int nativeEnableRT9428WakeIrq(int enable);
	private static native int nativeSetXYCalibrationValue(String value);
	private static native String nativeGetXYCalibrationValue();
	private static native int nativeSaveXYCalibrationValue(String value);
	private static native String nativeReadXYCalibrationValue();
	private static native String nativeGetTouchFWVersion();
	private static native int nativeGetHallState();
	private static native int nativeASRVolumeEnable(int enable);

	/**
	 * Shared by all instances, this holds the mapped code last sent by SetWvMode, not the caller's
	 * index. Its starting value 0x484 is 1156, the code that index 2 maps to.
	 */
	static int lastWvMode = 0x484;

	private int GenerateEpubResources(String epub_url){
		return 1;
	}

	/**
	 *	
	 *	eINK module mode settings, map from the normal modes of HAL to eHs modes;
	 *	unknown modes map to 32768
	**/
	static int einkHvModeMapping( int einkHvMode)
	{
		// This default is what index 4, index 5 and any index outside 0 to 12 return, because case
		// 4 breaks without assigning. For example, index 12 returns 4, and index 13 falls to
		// default and returns 32768.
		int mode = 32768;
		switch (einkHvMode)
		{
		case 0:
			mode = 1;
			break;
		case 1:
			mode = 1040;
			break;
		case 2:
			mode = 1156;
			break;
		case 3:
			mode = 1026;
			break;  
		case 4:
			break;
		case 5:
			mode = 32768;
			break;
		case 6:
			mode = 1056;
			break;
		case 7:
		    mode = 1028;
		    break;
		case 8:
			mode = 16;
			break;
		case 9:
			mode = 132;
			break;
		case 10:
			mode = 2;
			break;
		case 11:
			mode = 32;
			break;
		case 12:
			mode = 4;
			break;
		default:
			break;
		}
		return mode;
	}

	public int SetWvMode(int mode) {
		// The mapped code is stored before the native call, so lastWvMode changes even when the
		// native call reports a failure. For example, SetWvMode(1) stores and sends 1040.
		lastWvMode = einkHvModeMapping(mode);
		return nativeSetWvMode(lastWvMode);
	}
	public int GetWvMode() {
		// This returns the raw native reading without reverse mapping, so compare it with device
		// codes such as 1156, not with indices such as 2.
		return nativeGetWvMode();
	}

	public int ForceUpdate(int mode) {
		Log.d(TAG, "ForceUpdate, mode=" + mode);
		// Mode 1 selects index 12, which maps to code 4, and every other mode selects index 2,
		// which maps to 1156. The SetWvMode status is discarded, so the caller always gets 0.
		if(mode == 1)
			SetWvMode(12);
		else
			SetWvMode(2);
		return 0;
	}
	public int OnceUpdate(int mode) {
		Log.d(TAG, "OnceUpdate, mode=" + mode);
		// This is the same as ForceUpdate except that the value 3, not 1, selects index 12.
		if(mode == 3)
			SetWvMode(12);
		else
			SetWvMode(2);
		return 0;
	}
	public int EnterHWMode(int mode) {
		// From here down, each wrapper passes its arguments to the native side unchanged and
		// returns its result, with no range or null checks in Java.
		return nativeEnterHWMode(mode);
	}
	public int SetDeviceID(String id) {
		return nativeSetDeviceID(id);
	}
	public String GetDeviceID() {
		return nativeGetDeviceID();
	}
	public int SetVersion(int offset, String version) {
		return nativeSetVersion(offset, version);
	}
	public String GetVersion(int offset) {
		return nativeGetVersion(offset);
	}
	public int EnableTouch(int enable) {
		return nativeEnableTouch(enable);
	}
	public int EnableKeyTouch(int enable) {
		return nativeEnableKeyTouch(enable);
	}
	public int EnableTouchAuto(int enable) {
		return nativeEnableTouchAuto(enable);
	}
	public int SetSystemSleepMode(int mode) {
		return nativeSetSystemSleepMode(mode);
	}
	public int SystemSleep() {
		return nativeSystemSleep();
	}
	public String GetSleepState() {
		return nativeGetSleepState();
	}
	public int EnableBKL(int enable) {
		return nativeEnableBKL(enable);
	}
	public int GetBKLState() {
		return nativeGetBKLState();
	}
	public int TouchUpgrade(String str,int offset) {
		return nativeTouchUpgrade(str, offset);
	}
	public int EnableAlarmLight(int enable) {
		return nativeEnableAlarmLight(enable);
	}
	public int FillData(String str,int offset) {
		return nativeFillData(str, offset);
	}
	public int ReadData(String str,int offset) {
		return nativeReadData(str, offset);
	}
	public int SetEPDVCom(int vcom) {
		return nativeSetEPDVCom(vcom);
	}
	public String GetEPDVCom() {
		return nativeGetEPDVCom();
	}
	public String GetInnerSDCapacity() {
		return nativeGetInnerSDCapacity();
	}
	public int GetTouchState() {
		return nativeGetTouchState();
	}
	public int EnableRT9428WakeIrq(int enable) {
		return nativeEnableRT9428WakeIrq(enable);
	}
	public int SetXYCalibrationValue(String value) {
		return nativeSetXYCalibrationValue(value);
	}
	public String GetXYCalibrationValue() {
		return nativeGetXYCalibrationValue();
	}
	public int SaveXYCalibrationValue(String value) {
		return nativeSaveXYCalibrationValue(value);
	}
	public String ReadXYCalibrationValue() {
		return nativeReadXYCalibrationValue();
	}
	public String GetTouchFWVersion() {
		return nativeGetTouchFWVersion();
	}
	public int GetHallState() {
		return nativeGetHallState();
	}
	public int ASRVolumeEnable(int enable) {
		return nativeASRVolumeEnable(enable);
	}
	
	public HANVONEBK() {
		
		Log.d(TAG, "construct function called !");
		// Because mContext is static, building an instance this way clears the context held for
		// every other instance.
		mContext = null;
     }
	/**
	 * A null context throws NullPointerException at getApplicationContext.
	 */
	public HANVONEBK(Context context) {
		
		Log.d(TAG, "construct function with context called !");		
		// Holds the caller's application Context in a static field, so that an activity passed in
		// is not kept after it finishes, until another constructor replaces it.
		mContext = context.getApplicationContext();
     }
	
	public int installEpubDrm(String offset) {
		  // The literal 00 is octal zero, so this returns 0.
		  return 00;
	 }
	
	private int EpubDrmAfterSetID(String offset) {
		return 0;
	 }
	
	public int installEpubDrmProbe() {
		return 0;
	 }
	public int installEpubDrmAuto() {
		return 0;
	 }
	private boolean decrypt_activation(String offset, String id) {
		return true;
	}

	private static boolean hasSdcard(){
		// This and hasFlash both report false regardless of the storage present.
		return false;
	}
	
	private static boolean hasFlash(){
		return false;
	}

	private static boolean recursiveDelete(String path){
		// Both recursiveDelete overloads return true without touching the file system.
		return true;
	}
	private static boolean recursiveDelete(File file){
		return true;
	}
}
