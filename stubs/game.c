/*
 * Stand-in for the game's native library "game" (the game itself is not rebuilt). It holds every
 * native method of com.dallerel.ballclub.GameActivity, and each one logs its name and arguments
 * through android.util.Log under the tag "game": what reached the game. A byte array shows as its
 * length.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

#define LINE 1024
#define GAME(name) JNIEXPORT void JNICALL Java_com_dallerel_ballclub_GameActivity_##name

static void add(JNIEnv *env, char *text, jstring value) {
    const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
    size_t used = strlen(text);
    snprintf(text + used, LINE - used, " %s", chars ? chars : "null");
    if (chars)
        (*env)->ReleaseStringUTFChars(env, value, chars);
}

static void say(JNIEnv *env, const char *text) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"),
                                (*env)->NewStringUTF(env, text));
}

static void sayInts(JNIEnv *env, const char *name, int count, jint first, jint second) {
    char text[LINE];
    if (count == 2)
        snprintf(text, LINE, "%s %d %d", name, first, second);
    else if (count == 1)
        snprintf(text, LINE, "%s %d", name, first);
    else
        snprintf(text, LINE, "%s", name);
    say(env, text);
}

static void sayStrings(JNIEnv *env, const char *head, int count, jstring first, jstring second, jstring third) {
    char text[LINE];
    snprintf(text, LINE, "%s", head);
    add(env, text, first);
    if (count > 1)
        add(env, text, second);
    if (count > 2)
        add(env, text, third);
    say(env, text);
}

GAME(APICloseAdJNI)(JNIEnv *env, jobject self) { sayInts(env, "APICloseAdJNI", 0, 0, 0); }
GAME(APISetNotchWidthJNI)(JNIEnv *env, jobject self, jint px) { sayInts(env, "APISetNotchWidthJNI", 1, px, 0); }
GAME(APIGetPayOrder)(JNIEnv *env, jclass type, jint userId, jint priceId) { sayInts(env, "APIGetPayOrder", 2, userId, priceId); }
GAME(APIGetExterAccountType)(JNIEnv *env, jclass type, jint error) { sayInts(env, "APIGetExterAccountType", 1, error, 0); }
GAME(APIBuyFailJNI)(JNIEnv *env, jclass type) { sayInts(env, "APIBuyFailJNI", 0, 0, 0); }
GAME(APIUserCancelLogin)(JNIEnv *env, jclass type) { sayInts(env, "APIUserCancelLogin", 0, 0, 0); }
GAME(APIExternUserLogoutJNI)(JNIEnv *env, jobject self) { sayInts(env, "APIExternUserLogoutJNI", 0, 0, 0); }
GAME(APINetworkStateJNI)(JNIEnv *env, jobject self, jint netType) { sayInts(env, "APINetworkStateJNI", 1, netType, 0); }
GAME(APISetBuyErrorCode)(JNIEnv *env, jclass type, jint resultId) { sayInts(env, "APISetBuyErrorCode", 1, resultId, 0); }
GAME(APIAntiLoginJNI)(JNIEnv *env, jobject self, jboolean adult) { sayInts(env, "APIAntiLoginJNI", 1, adult, 0); }
GAME(APIStartPlayVideoJNI)(JNIEnv *env, jobject self) { sayInts(env, "APIStartPlayVideoJNI", 0, 0, 0); }
GAME(APIPlayVideoOkJNI)(JNIEnv *env, jobject self) { sayInts(env, "APIPlayVideoOkJNI", 0, 0, 0); }

GAME(APIInputAudioJNI)(JNIEnv *env, jobject self, jbyteArray data) {
    sayInts(env, "APIInputAudioJNI", 1, data ? (*env)->GetArrayLength(env, data) : -1, 0);
}

GAME(APIBuyJNI)(JNIEnv *env, jclass type, jint resultId, jstring orderId) {
    char head[LINE];
    snprintf(head, LINE, "APIBuyJNI %d", resultId);
    sayStrings(env, head, 1, orderId, NULL, NULL);
}

GAME(APIAntiRegistJNI)(JNIEnv *env, jobject self, jboolean isth, jstring age) {
    char head[LINE];
    snprintf(head, LINE, "APIAntiRegistJNI %d", isth);
    sayStrings(env, head, 1, age, NULL, NULL);
}

GAME(APIExternUserInfoJNI)(JNIEnv *env, jclass type, jstring id, jstring name, jstring head) {
    sayStrings(env, "APIExternUserInfoJNI", 3, id, name, head);
}
GAME(APIExternUserIdJNI)(JNIEnv *env, jobject self, jstring id) { sayStrings(env, "APIExternUserIdJNI", 1, id, NULL, NULL); }
GAME(APIExternUserHeadUrlJNI)(JNIEnv *env, jobject self, jstring url) { sayStrings(env, "APIExternUserHeadUrlJNI", 1, url, NULL, NULL); }
GAME(APIExternUserNameJNI)(JNIEnv *env, jobject self, jstring name) { sayStrings(env, "APIExternUserNameJNI", 1, name, NULL, NULL); }
GAME(APILoadVideoFail)(JNIEnv *env, jobject self, jstring reason) { sayStrings(env, "APILoadVideoFail", 1, reason, NULL, NULL); }
