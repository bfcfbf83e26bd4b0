/*
 * Interface for a step that gets a Chain, with its Request, connection and Call, and returns a
 * Response, possibly through proceed.
 */
package net.jalvovia;

import java.util.concurrent.TimeUnit;

public interface Interceptor
{
	Response intercept(Chain chain);

	public interface Chain
	{
		Request request();

		Response proceed(Request request);

		Connection connection();

		Call call();

		public int b();

		public Chain c(int timeout, TimeUnit unit);

		public Chain d(int timeout, TimeUnit unit);

		public int e();

		public Chain g(int timeout, TimeUnit unit);

		public int h();
	}
}
