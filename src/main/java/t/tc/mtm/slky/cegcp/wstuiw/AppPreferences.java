package t.tc.mtm.slky.cegcp.wstuiw;

public class AppPreferences {
    public static fr getInstance() {
        return fr.P();
    }
}
