/*
 * Hosts the Cocos2d-x Lua game as an Android activity and connects it to a social share board and
 * to billing setup. The native library loads when the class is initialised. onCreate stores the
 * running activity in a static field and starts billing initialization. openShareBoard, a static
 * entry point, reads that field later from whatever thread calls it. One static share controller
 * is shared by all of this: openShareBoard configures it on the main thread, and onActivityResult
 * uses it to hand sign-in results back to the handler registered for each request code.
 */
package cocos2d.LeapToJump.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cocos2d.LeapToJump.orgnbzz.R;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMLWHandler;
import com.umeng.socialize.controller.UMLWService;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMSsoHandler;
import com.umeng.socialize.controller.UMYXHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;
import com.dratetro.pay.NTPayInterface;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class LeapToJump extends Cocos2dxActivity{
	static {
        // Runs once per process at class initialisation, so the native library is loaded before
        // any of the activity's methods run.
        System.loadLibrary("cocos2dlua");
	}
	private static Handler mHandler = null; 
	/**
	 * Stays null until the first onCreate; while it is null, openShareBoard's posted task does
	 * nothing.
	 */
	private static Activity mActivity = null;
	/**
	 * One controller per process, used by both openShareBoard and onActivityResult, so SSO
	 * handlers registered in one can be found by request code in the other.
	 */
	private static UMSocialService mController = UMServiceFactory.getUMSocialService("com.aigcar",RequestType.SOCIAL);
	@Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mActivity = this;
		// Later calls, for example after the activity is recreated, are ignored by initializeApp's
		// own flag, so billing keeps the first context it was given.
		NTPayInterface.initializeApp(mActivity, "YOUR_APP_ID", "YOUR_APP_KEY"); 
    }

    public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
        return new LuaGLSurfaceView(this);
    }

    public static void openShareBoard() {
    	// A main-looper handler lets this static method be called from a non-UI thread. Each call
    	// replaces the previous handler, and the work runs about 100 ms later on the main thread.
    	mHandler = new Handler(Looper.getMainLooper());
    	mHandler.postDelayed(new Runnable() {

             @Override
             public void run() {
		        if(mActivity != null){
		        	// These are registered before the board opens so that onActivityResult can
		        	// look them up by request code when a sign-in returns.
		        	mController.getConfig().setSsoHandler(new SinaSsoHandler());
		        	mController.getConfig().setSsoHandler(new QZoneSsoHandler(mActivity));
		        	mController.getConfig().setSsoHandler(new TencentWBSsoHandler());

		        	mController.setShareContent("#进击的果果#/鼓掌：我在玩进击的果果第20关，分享成就赢话费，大家一起来玩啊~  http://g.10086.cn/game/67884.html?spm=..392..22");  
		        	mController.setShareMedia(new UMImage(mActivity,R.drawable.icon));

		        	String WeiXinAppID = "YOUR_WEIXIN_APP_ID";
		        	String contentUrl = "http://www.umeng.com/social";
		        	mController.getConfig().supportWXPlatform(mActivity,WeiXinAppID, contentUrl)
		        			.setWXTitle("友盟社会化组件很不错");
		        	mController.getConfig().supportWXCirclePlatform(mActivity,WeiXinAppID, contentUrl)
		        			.setCircleTitle("友盟社会化组件还不错...");
		        
		        	mController.getConfig().supportQQPlatform(mActivity,"http://www.umeng.com/social");
		        	UMYXHandler yixinHandler = new UMYXHandler(mActivity, "YOUR_YIXIN_APP_ID");
		        	yixinHandler.enableLoadingDialog(false);
		        	yixinHandler.addToSocialSDK();
		        
		        	// Same app id as the handler above; the two differ only by the trailing true
		        	// argument.
		        	UMYXHandler yxCircleHandler = new UMYXHandler(mActivity, "YOUR_YIXIN_APP_ID", true);
		        	yxCircleHandler.addToSocialSDK();
		        
		        	String targetUrl = "http://www.umeng.com/social";
		        
		        	UMLWHandler umlwDynamicHandler = UMLWService.supportLWDynamicPlatform(mActivity, "YOUR_LAIWANG_APP_ID", "YOUR_LAIWANG_APP_SECRET", targetUrl);
		        	umlwDynamicHandler.setTitle("友盟社会化分享组件-来往动态");
		        	umlwDynamicHandler.setMessageFrom("友盟分享组件");    
		        
		        	UMLWHandler umlwHandler = UMLWService.supportLWPlatform(mActivity, "YOUR_LAIWANG_APP_ID", "YOUR_LAIWANG_APP_SECRET", targetUrl);
		        	umlwHandler.setTitle("友盟社会化分享组件-来往");
		        	umlwHandler.setMessageFrom("友盟分享组件");
		        	
		        	// Must come last so that every platform configured above is already in place
		        	// when the board is shown.
		        	mController.openShare(mActivity,false);
		        }
             }
        }, 100);

    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Super runs first so the Cocos2d-x base class still sees every result. Request codes with
		// no registered SSO handler, such as results from unrelated activities, are then ignored.
		super.onActivityResult(requestCode, resultCode, data);
	
		UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode) ;
		if(ssoHandler != null){
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}
}
