// Stand-in for the ihsanbal logging library (not served here): hands each call on to okhttp's
// HttpLoggingInterceptor, writing to logcat under the request or the response tag.
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(Builder builder) {
        // okhttp starts request lines with "-->", response lines with "<--"; later lines keep the tag.
        String[] tag = {builder.requestTag};
        delegate = new HttpLoggingInterceptor(message -> {
            if (message.startsWith("-->")) {
                tag[0] = builder.requestTag;
            } else if (message.startsWith("<--")) {
                tag[0] = builder.responseTag;
            }
            Log.println(builder.priority, tag[0], message);
        });
        delegate.setLevel(builder.loggable
                ? HttpLoggingInterceptor.Level.valueOf(builder.level.name())
                : HttpLoggingInterceptor.Level.NONE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BODY;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Logcat priority, e.g. Log.INFO. */
        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
