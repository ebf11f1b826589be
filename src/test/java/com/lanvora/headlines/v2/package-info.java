/** The application is made when a test first asks for it, so that a test can start the backend replacement first. */
@LazyApplication(LazyApplication.LazyLoad.ON)
package com.lanvora.headlines.v2;

import org.robolectric.annotation.experimental.LazyApplication;
