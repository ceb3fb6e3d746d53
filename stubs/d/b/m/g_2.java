// Stand-in for React Native's default package list; none of its packages stand in here.
package d.b.m;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public g_2(u host) {
    }

    public List<v> a() {
        return new ArrayList<>();
    }
}
