/*
 * Receives a Call's outcome: an IOException or a Response.
 */
package net.jalvovia;

import java.io.IOException;

public interface Callback
{
	public void onFailure(Call call, IOException e);

	public void onResponse(Call call, Response response);
}
