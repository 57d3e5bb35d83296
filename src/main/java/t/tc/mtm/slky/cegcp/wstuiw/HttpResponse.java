package t.tc.mtm.slky.cegcp.wstuiw;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

import java.util.List;

/**
 * A response's body and headers.
 */
public class HttpResponse extends NetworkResponse {
    public HttpResponse(byte[] data, List<Header> allHeaders) {
        super(200, data, false, 0, allHeaders);
    }
}
