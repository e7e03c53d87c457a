/*
 * Each test opens a fresh viewer window and drives the applet through its listener methods with
 * hand-made events. It then checks the animation's fields and off-screen pixels. Most tests pause
 * first so the values they check cannot change underneath them.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RlcTest {
	Rlc rlc;
	Rlc2 w;

	@Before
	public void open() {
		rlc = RlcViewer.open();
		w = rlc.rlcw;
	}

	@After
	public void close() {
		if (!w.stopped) w.stop();
		((Frame) rlc.getParent()).dispose();
	}

	static void await(BooleanSupplier c) throws InterruptedException {
		// Polls every 25 ms for up to 400 tries, about ten seconds. It then asserts once more, so
		// a timeout fails the test.
		for (int i = 0; i < 400 && !c.getAsBoolean(); i++) Thread.sleep(25);
		assertTrue(c.getAsBoolean());
	}

	// Presses Pause; when that stops the animation, waits for its thread to end.
	void pressPause() throws InterruptedException {
		// Read before the press so that the join waits on the thread that was running.
		Thread anim = w.anim;
		rlc.actionPerformed(new ActionEvent(rlc.button1, ActionEvent.ACTION_PERFORMED, "Pause"));
		if (w.stopped) anim.join(5000);
	}

	// How many columns of the time graph hold a pixel of colour c.
	int traced(Color c) {
		int n = 0;
		// Scans 370 columns right of x02 over rows 0 to 2*y0. The break counts each column at most
		// once.
		for (int x = w.x02 + 1; x <= w.x02 + 370; x++)
			for (int y = 0; y < 2 * w.y0; y++)
				if (w.offImage.getRGB(x, y) == c.getRGB()) { n++; break; }
		return n;
	}

	@Test
	public void startTracesEveryWaveform() throws InterruptedException {
		assertArrayEquals(new int[] {60, 30, 18, 55}, Arrays.copyOf(w.A0, 4));
		assertEquals(30, w.omega);
		assertArrayEquals(new boolean[] {true, true, true, true, true}, w.drawFlag);
		await(() -> w.t > 2);
		for (Color c : w.Col) await(() -> traced(c) > 10);
	}

	@Test
	public void pauseStopsAndResumes() throws InterruptedException {
		await(() -> w.t > 0);
		pressPause();
		assertTrue(w.stopped);
		double t = w.t;
		Thread.sleep(200);
		// A paused animation must leave t exactly where it was.
		assertEquals(t, w.t, 0);
		pressPause();
		assertFalse(w.stopped);
		await(() -> w.t != t);
	}

	@Test
	public void slidersSetAmplitudesAndRestartTrace() throws InterruptedException {
		pressPause();
		// setValue fires no listener, so the adjustment event is delivered by hand below.
		rlc.f.setValue(40); rlc.R.setValue(20); rlc.L.setValue(33); rlc.C.setValue(15);
		rlc.adjustmentValueChanged(new AdjustmentEvent(rlc.C, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, 15));
		assertArrayEquals(new int[] {60, 20, 26, 83}, Arrays.copyOf(w.A0, 4));
		assertEquals(40, w.omega);
		assertEquals(0, w.t, 0);
		assertTrue(w.changed);
	}

	@Test
	public void uncheckedWaveformLeavesNoTrace() throws InterruptedException {
		pressPause();
		rlc.R_check.setState(false);
		rlc.itemStateChanged(new ItemEvent(rlc.R_check, ItemEvent.ITEM_STATE_CHANGED, rlc.R_check, ItemEvent.DESELECTED));
		assertArrayEquals(new boolean[] {true, false, true, true, true}, w.drawFlag);
		assertEquals(0, w.t, 0);
		assertTrue(w.changed);
		pressPause();
		await(() -> w.t > 3);
		// With R unchecked, no column may hold cyan, while the other four colours must still
		// trace.
		assertEquals(0, traced(Color.cyan));
		for (Color c : new Color[] {Color.gray, Color.green, Color.blue, Color.red}) assertTrue(traced(c) > 10);
	}

	@Test
	public void oneOverOmegaCIsAtMost500() {
		// Zero on both sliders is the extreme case. dataset is called directly, and A0[3] must
		// come out as 500.
		rlc.C.setValue(0);
		rlc.f.setValue(0);
		rlc.dataset();
		assertEquals(500, w.A0[3]);
	}

	@Test
	public void arrowRedrawnInBackgroundLeavesNothing() {
		BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		ExGraphics g = new ExGraphics(img.getGraphics());
		g.setColor(Color.white);
		g.drawArrow(10, 50, 60, 50, 10);
		g.drawArrow(20, 90, 83, 17, 10);
		// The barbs of the first arrow end 10 pixels back from its tip, 30 degrees off the line.
		assertEquals(Color.white.getRGB(), img.getRGB(51, 45));
		assertEquals(Color.white.getRGB(), img.getRGB(51, 55));
		// The image starts all black, so redrawing both arrows in black must restore every pixel.
		// Any pixel left white would mean two draws of the same arrow differ.
		g.setColor(Color.black);
		g.drawArrow(10, 50, 60, 50, 10);
		g.drawArrow(20, 90, 83, 17, 10);
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 100; y++) assertEquals(Color.black.getRGB(), img.getRGB(x, y));
	}

	@Test
	public void zIsSumOfRLAndC() throws InterruptedException {
		await(() -> w.t > 0);
		pressPause();
		// Draws twenty extra frames by hand while paused, checking each time that point 4 is the
		// sum of points 1 to 3.
		for (int i = 0; i < 20; i++) {
			w.drawCanvas(w.offGraphics);
			assertEquals(w.x[1] + w.x[2] + w.x[3], w.x[4]);
			assertEquals(w.y[1] + w.y[2] + w.y[3], w.y[4]);
		}
	}
}
