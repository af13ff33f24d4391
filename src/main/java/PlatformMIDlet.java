/*
 * Entry point that runs the registration check in its constructor. On first start it builds a
 * full-screen PlatformCanvas, shows it and starts it, and it forwards pause and destroy to that
 * canvas.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public final class PlatformMIDlet extends MIDlet {

    public static PlatformMIDlet instance;
    public static Display display;
    public static PlatformCanvas canvas;

    public PlatformMIDlet() {
        RegStarter.start(this);
    }

    protected synchronized void startApp() throws MIDletStateChangeException {
        instance = this;

        // Display doubles as a first-start flag, so resuming after pauseApp does not build a
        // second canvas.
        if (display == null) {
            canvas = new PlatformCanvas();

            display = Display.getDisplay(this);
            canvas.setFullScreenMode(true);
            display.setCurrent(canvas);

            canvas.start();
        }
    }

    protected void pauseApp() {
        if (canvas != null)
            canvas.hideNotify();
    }

    protected void destroyApp(boolean unconditional) {
        if (canvas != null)
            canvas.exit();
    }

    /**
     * Interruption is ignored, so the sleep may end early.
     */
    public static void sleep(int sleepTime) {
        try {
            Thread.sleep(sleepTime);
        } catch (InterruptedException e) {
        }
    }
}
