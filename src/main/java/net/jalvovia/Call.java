/*
 * Interface for one request-and-response exchange, run with execute or with enqueue; Factory
 * builds calls from Requests.
 */
package net.jalvovia;

import kh.v0_2;

public interface Call extends Cloneable
{
	public Response execute();

	public void enqueue(Callback responseCallback);

	public void cancel();

	public boolean isExecuted();

	public boolean isCanceled();

	public abstract v0_2 timeout();

	public Request request();

	public Call clone();

	public interface Factory
	{
		public Call newCall(Request request);
	}
}
