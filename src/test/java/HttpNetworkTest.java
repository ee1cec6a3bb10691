/*
 * Checks HttpNetwork against a local HTTP server that echoes the method, the decoded query and the
 * body. GET sends no body and POST sends its text in the given encoding. Requests to a closed port
 * return fixed messages instead of throwing. For sms URLs the result is an empty string and the
 * POST body is printed to standard output, which this test captures.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpNetworkTest {

    @Test
    public void getAndPostBodiesComeBackAndFailuresGiveTheirText() throws Exception {
        Game.start();
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            InputStream in = x.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1;) {
                body.write(b);
            }
            byte[] reply = (x.getRequestMethod() + " " + x.getRequestURI().getQuery() + " " + body.toString("UTF-8")).getBytes("UTF-8");
            x.sendResponseHeaders(200, reply.length);
            OutputStream out = x.getResponseBody();
            out.write(reply);
            out.close();
        });
        server.start();
        // getQuery on the server side decodes the percent-encoded id back to the character
        // asserted below.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/m?id=%E4%B8%83";
        HttpNetwork net = new HttpNetwork();
        try {
            assertEquals("GET id=七 ", net.sendGet(url, "UTF-8"));
            assertEquals("POST id=七 分數=12", net.sendPost(url, "分數=12", "UTF-8"));
        } finally {
            server.stop(0);
        }

        // Binding a socket and then closing it yields a port with nothing listening, so the
        // connection fails.
        int closed;
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closed = s.getLocalPort();
        }
        assertEquals("Server Not Response, or Network is not avaiable.\n",
                net.sendGet("http://127.0.0.1:" + closed + "/", "UTF-8"));
        assertEquals("Server does not response or network is not avaiabl\n",
                net.sendPost("http://127.0.0.1:" + closed + "/", "x", "UTF-8"));

        // System.out is swapped and restored in finally so that later tests print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            assertEquals("", net.sendGet("sms://10086", "UTF-8"));
            assertEquals("", net.sendPost("sms://10086", "BUY 5", "UTF-8"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("sms POST: BUY 5"));
    }
}
