// Stand-in: the phone's SMS channel is a device that is not here. It keeps the method and the body
// it is given, prints the message it would send and answers with an empty reply, as a text message
// has none.
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.HttpConnection;

/**
 * Writes from both output streams go into one shared buffer, which openInputStream prints with the
 * method before returning an empty reply; the status and headers are fixed values.
 */
public class XConnection implements HttpConnection {

    private String method = GET;
    private ByteArrayOutputStream body = new ByteArrayOutputStream();

    public void setRequestMethod(String method) {
        this.method = method;
    }

    public String getRequestMethod() {
        return method;
    }

    public OutputStream openOutputStream() {
        return body;
    }

    public DataOutputStream openDataOutputStream() {
        return new DataOutputStream(body);
    }

    public InputStream openInputStream() {
        System.out.println("sms " + method + ": " + body.toString());
        return new ByteArrayInputStream(new byte[0]);
    }

    public DataInputStream openDataInputStream() {
        return new DataInputStream(openInputStream());
    }

    /**
     * Does nothing, so the buffer is kept and each later input-stream open prints it again.
     */
    public void close() {
    }

    public String getURL() { return null; }
    public String getProtocol() { return "sms"; }
    public String getHost() { return null; }
    public String getFile() { return null; }
    public String getRef() { return null; }
    public String getQuery() { return null; }
    public int getPort() { return 0; }
    public String getRequestProperty(String key) { return null; }
    public void setRequestProperty(String key, String value) { }
    public int getResponseCode() { return HTTP_OK; }
    public String getResponseMessage() { return "OK"; }
    public long getExpiration() { return 0; }
    public long getDate() { return 0; }
    public long getLastModified() { return 0; }
    public String getHeaderField(String name) { return null; }
    public int getHeaderFieldInt(String name, int def) { return def; }
    public long getHeaderFieldDate(String name, long def) { return def; }
    public String getHeaderField(int n) { return null; }
    public String getHeaderFieldKey(int n) { return null; }
    public String getType() { return null; }
    public String getEncoding() { return null; }
    public long getLength() { return 0; }
}
