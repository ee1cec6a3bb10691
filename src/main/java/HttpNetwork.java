/*
 * Sends HTTP GET and POST requests through the MIDP connection framework and returns the whole
 * response body, decoded with the caller's charset, as one String. Neither method throws: any
 * exception turns into a fixed error message. Streams and then the connection are closed in
 * finally, and errors while closing are ignored.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;

/**
 * Sends HTTP GET and POST requests; "sms" URLs are handled by XConnection.
 */
public class HttpNetwork{

	String sendGet(String url, String encode) {

		HttpConnection httpCon = null;
		InputStream is = null;
		String result = null;
		StringBuffer sb = new StringBuffer();
		System.out.println("url=" + url);

		try {
			 // The cast covers both branches, so an object that is not an HttpConnection raises
			 // ClassCastException, which the catch below turns into the error message.
			 httpCon = (HttpConnection) (url.startsWith("sms") ? new XConnection() : Connector.open(url));
			 httpCon.setRequestMethod("GET");

			 is = httpCon.openInputStream();
			// An unknown charset name in encode throws here and also ends in the error message.
			Reader r = new InputStreamReader(is, encode);
			int c;
			while ((c = r.read()) != -1) {
				sb.append((char) c);
			}
			System.out.println("result=" + sb.toString());
			result = sb.toString();

		} catch (Exception e) {
			result = "Server Not Response, or Network is not avaiable.\n";
			System.out
					.println("Exception at sendGet, exception=" + e.toString());
			// The finally block still runs before this return, so the stream and connection get
			// closed.
			return result;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e1) {
			}
			try {
				if (httpCon != null) {
					httpCon.close();
				}
			} catch (Exception e1) {
			}
		}

		return result;
	}

	public String sendPost(String url, String arg, String encode) {

		StringBuffer sb = new StringBuffer();
		OutputStream os = null;
		InputStream is = null;
		HttpConnection conn = null;

		String result = null;
		try {
			// Read-write mode is needed because the body is written before the response is read;
			// the third argument asks for timeout exceptions.
			conn = (HttpConnection) (url.startsWith("sms")?new XConnection()
: Connector.open(url, Connector.READ_WRITE,
							true));
			conn.setRequestMethod(HttpConnection.POST);

			os = conn.openOutputStream();
			os.write(arg.getBytes(encode));
			os.flush();

			is = conn.openDataInputStream();
			Reader r = new InputStreamReader(is, encode);
			int c;
			while ((c = r.read()) != -1) {
				sb.append((char) c);
			}

			result = sb.toString();
		} catch (Exception ex) {
			// The text is appended rather than assigned, so any response text read before the
			// failure comes first.
			sb.append("Server does not response or network is not avaiabl\n");
			System.out
					.println("Exception at sendGet, exception=" + ex.toString());
			return sb.toString();

		} finally {
			try {
				if (os != null) {
					os.close();
				}
			} catch (Exception e1) {
			}
			try {
				if (is != null) {
					is.close();
				}
			} catch (Exception e1) {
			}
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (Exception e1) {
			}
		}

		return result;
	}

}
