/*
 * Base for web-service clients. Subclasses supply the endpoint, the parameters and the session and
 * send operations, and call performRequest to fetch a URL built from an endpoint and name-value
 * pairs. The response comes back as a string, and an I/O failure is rethrown as
 * ConnectionFailureMessage carrying the client and the URL.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class RestQuery
{
	/**
	 * A null or empty list returns the endpoint unchanged. For example, endpoint E with pairs (q,
	 * "a b") and (n, "2") gives E?q=a+b&n=2.
	 */
	private static String buildUrl(String endpt, ArrayList ps)
	{
		StringBuilder b = new StringBuilder(endpt);
		if (ps != null && ps.isEmpty() == false)
		{
			b.append('?');
			for(Iterator i = ps.iterator(); i.hasNext();)
			{
				Pair p = (Pair)i.next();
				if (ps.indexOf(p) > 0) b.append('&');
				try
				{
					b.append(URLEncoder.encode((String)p.getFirst(), AppSettings.standardCharset.value));
					b.append('=');
					String v = (String)p.getSecond();
					b.append(URLEncoder.encode(v, AppSettings.standardCharset.value));
				}
				catch(UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
			}
		}
		return b.toString();
	}

	protected final String performRequest(String endpt, ArrayList ps)
	{
		String url = buildUrl(endpt, ps);
		String r = null;
		try
		{
			r = UrlUtils.readUrlContent(url, null);
		}
		catch(IOException e)
		{
			e.printStackTrace();
			// Callers see a failed read only as this exception, after the stack trace is printed.
			throw new ConnectionFailureMessage(this, url);
		}
		return r;
	}

	public abstract SearchResults openSession(String url, String name, int a, int b);
	public abstract DualListHolder send(MassEntry si) throws IOException, NullFileWriteException;
	
	public String toString()
	{
		// The text form of a client is its endpoint alone.
		return getEndpoint();
	}
	
	public abstract String getEndpoint();
	public abstract Pair[] getParams();
}
