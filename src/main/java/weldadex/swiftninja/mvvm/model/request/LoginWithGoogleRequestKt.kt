/*
 * JvmName fixes the name of the Java facade class holding this auth-flow constant.
 */
@file:JvmName("LoginWithGoogleRequestKt")

package weldadex.swiftninja.mvvm.model.request

const val AUTH_FLOW_GOOGLE_SSO = "GOOGLE_SSO"
