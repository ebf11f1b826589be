/*
 * Stand-in for the Firebase KTX entry point (not the Firebase SDK): the object that the
 * per-product extensions such as Firebase.analytics hang on.
 */
package com.google.firebase.ktx

object Firebase
