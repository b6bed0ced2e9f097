package cocos2d.LeapToJump.orgnbzz;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
