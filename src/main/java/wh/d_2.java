/*
 * Mutable event record that a_2.j fills through one setter per value before queuing it. Only the
 * logger has a getter in this class, and the marker setter drops its argument.
 */
package wh;

import xh.e_2;

public class d_2 implements c
{
	String d;

	String b;

	Object[] f;

	e_2 c;

	b_2 a;

	String e;

	Throwable h;

	long g;

	public e_2 a()
	{
		return c;
	}

	public void b(Object[] argArray)
	{
		this.f = argArray;
	}

	public void c(b_2 level)
	{
		this.a = level;
	}

	public void d(e_2 logger)
	{
		this.c = logger;
	}

	public void e(String name)
	{
		this.b = name;
	}

	public void f(vh.c marker)
	{
// NOOP
	}

	public void g(String msg)
	{
		this.e = msg;
	}

	public void h(String threadName)
	{
		this.d = threadName;
	}

	public void i(Throwable t)
	{
		this.h = t;
	}

	public void j(long timeStamp)
	{
		this.g = timeStamp;
	}
}
