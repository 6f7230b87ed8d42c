// Stand-in for the VPN SDK's traffic rule: an action such as "bypass" for a list of domains.
package e.a.i.e6.a;

import java.util.List;
import java.util.Map;

public class c_2 {
    public final String action;
    public final Map<String, Object> options;
    public final List<String> domains;

    public c_2(String action, Map<String, Object> options, List<String> domains) {
        this.action = action;
        this.options = options;
        this.domains = domains;
    }
}
