/*
 * Turns logging calls into queued event records instead of writing them. Each public level method
 * packs its message and any arguments into an array and hands them to i, which forwards to j. j
 * fills a new d_2 with the current time, level, logger, logger name, marker, message, arguments,
 * throwable and the calling thread's name, then adds it to the shared queue. The name is read from
 * the wrapped logger once, in the constructor.
 */
package wh;

import java.util.Queue;

import xh.e_2;

public class a_2 implements vh.a_2
{
	String c;

	e_2 l;

	Queue m;

	public a_2(e_2 logger, Queue queue)
	{
		this.l = logger;
		this.c = logger.getName();

		this.m = queue;
	}

	private void i(b_2 level, String msg, Object[] argArray, Throwable t)
	{
		j(level, null, msg, argArray, t);
	}

	private void j(b_2 level, vh.c marker, String msg, Object[] argArray, Throwable t)
	{
		d_2 logEvent = new d_2();
		logEvent.j(System.currentTimeMillis());
		logEvent.c(level);
		logEvent.d(this.l);
		logEvent.e(this.c);
		logEvent.f(marker);
		logEvent.g(msg);
		logEvent.b(argArray);
		logEvent.i(t);
		logEvent.h(Thread.currentThread().getName());
		m.add(logEvent);
	}

	public void a(String msg)
	{
		i(b_2.TRACE, msg, null, null);
	}

	public void b(String msg)
	{
		i(b_2.ERROR, msg, null, null);
	}

	public void c(String msg, Object alterEgo, Object resourceSpecification)
	{
		i(b_2.WARN, msg, new Object[]
			{ alterEgo, resourceSpecification }, null);
	}

	public void d(String format, Object arg)
	{
		i(b_2.TRACE, format, new Object[]
			{ arg }, null);
	}

	public void e(String format, Object arg)
	{
		i(b_2.DEBUG, format, new Object[]
			{ arg }, null);
	}

	public String getName()
	{
		return c;
	}

	public void f(String msg)
	{
		i(b_2.INFO, msg, null, null);
	}

	public void g(String msg)
	{
		i(b_2.WARN, msg, null, null);
	}

	public void h(String msg)
	{
		i(b_2.TRACE, msg, null, null);
	}
}
