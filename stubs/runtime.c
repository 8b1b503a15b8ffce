/*
 * Stand-in for the .NET for Android runtime, the host program that loads the taldezo classes: binds
 * each native of a method table (mono.android.Runtime.register) to the C function of its shape of
 * arguments, which hands the call to mono.android.Runtime on the Java side.
 */
#include <jni.h>

static jclass runtime;

static void l (JNIEnv *env, jobject self, jobject a)
{
	(*env)->CallStaticVoidMethod (env, runtime, (*env)->GetStaticMethodID (env, runtime, "l", "(Ljava/lang/Object;Ljava/lang/Object;)V"), self, a);
}

static void lz (JNIEnv *env, jobject self, jobject a, jboolean z)
{
	(*env)->CallStaticVoidMethod (env, runtime, (*env)->GetStaticMethodID (env, runtime, "lz", "(Ljava/lang/Object;Ljava/lang/Object;Z)V"), self, a, z);
}

static void ll (JNIEnv *env, jobject self, jobject a, jobject b)
{
	(*env)->CallStaticVoidMethod (env, runtime, (*env)->GetStaticMethodID (env, runtime, "ll", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)V"), self, a, b);
}

/* In the order of Runtime.SHAPES: (L)V, (LZ)V, (LL)V. */
static void *shapes[] = { (void *) l, (void *) lz, (void *) ll };

/* RegisterNatives throws NoSuchMethodError when the class has no such native. */
JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature, jint shape)
{
	if (runtime == NULL)
		runtime = (*env)->NewGlobalRef (env, cls);
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), shapes [shape] };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
