/*
 * Gives the game its own cocos2d-x view type, adding nothing to the engine's surface view.
 */
package cocos2d.LeapToJump.org;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/** The view that the Lua game draws in. */
public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) {
		super(context);
	}
}
