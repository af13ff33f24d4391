/*
 * Fills the whole canvas with the current colour, repainting from a background thread about every
 * 50 ms except while the canvas is hidden. The visibility callbacks and exit set the flags that
 * the loop reads.
 */
import javax.microedition.lcdui.*;

public final class PlatformCanvas extends Canvas implements Runnable {

    Thread thread = new Thread(this);
    /**
     * These are volatile so that the loop thread sees writes made by the UI callbacks and by exit.
     */
    volatile boolean running, paused;

    public void start() {
        running = true;
        // The thread can be started only once, because a second start throws
        // IllegalThreadStateException.
        thread.start();
    }

    public void run() {
        while (running) {
            if (!paused)
                repaint();
            PlatformMIDlet.sleep(50);
        }
    }

    protected void paint(Graphics g) {
        g.fillRect(0, 0, getWidth(), getHeight());
    }

    protected void hideNotify() {
        paused = true;
    }

    protected void showNotify() {
        paused = false;
    }

    public void exit() {
        running = false;
        PlatformMIDlet.instance.notifyDestroyed();
    }
}
