// Stand-in for the ihsanbal logging library (not served here): how much LoggingInterceptor logs.
package com.ihsanbal.logging;

public enum Level {
    BODY
}
