/* Stand-in for the cocos2d-x Lua engine's native library: it holds only the game's side of the
 * billing bridge, and writes each mark that the game is told to the Android log. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_dratetro_pay_NTPayInterface_onResult(JNIEnv *env, jclass cls, jint mark) {
	char text[32];
	snprintf(text, sizeof text, "onResult %d", (int) mark);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "cocos2dlua"), (*env)->NewStringUTF(env, text));
}
