package t.tc.mtm.slky.cegcp.wstuiw;

public class sw3 {
    public static sw3 a;
}
