/*
 * native-lib: the content addresses that SplashViewModel hands to the content update.
 * CONTENT_BASE_URL is a build setting (pom.xml, -DCONTENT_BASE_URL=...); by default it points
 * at the content server on this machine.
 */
#include <jni.h>
#include <stdio.h>

#ifndef CONTENT_BASE_URL
#define CONTENT_BASE_URL "http://localhost:8765"
#endif

static char version_url[512];
static char content_url[512];

JNIEXPORT void JNICALL
Java_com_lanmetra_houdom_ui_splash_SplashViewModel_launch(JNIEnv *env, jobject thiz) {
    snprintf(version_url, sizeof(version_url), "%s/version.json", CONTENT_BASE_URL);
    snprintf(content_url, sizeof(content_url), "%s/content.json", CONTENT_BASE_URL);
}

JNIEXPORT jstring JNICALL
Java_com_lanmetra_houdom_ui_splash_SplashViewModel_getKey(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, version_url);
}

JNIEXPORT jstring JNICALL
Java_com_lanmetra_houdom_ui_splash_SplashViewModel_getValue(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, content_url);
}
