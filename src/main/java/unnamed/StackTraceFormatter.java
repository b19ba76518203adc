/*
 * Formats a throwable and its cause chain as text, printing the deepest cause first and each
 * enclosing throwable after it with a " Caused by: " prefix. Frames that a cause shares at the
 * bottom of its stack with the throwable wrapping it are dropped, so each section shows only its
 * own frames.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class StackTraceFormatter {
	public static final String lineSeparator =
			System.getProperty("line.separator");

	public static String format(Throwable t) {
		List<Throwable> causes = new ArrayList<Throwable>();
		// The contains check stops the walk on a cause chain that loops back on itself.
		while (t != null && !causes.contains(t)) {
			causes.add(t);
			t = t.getCause();
		}

		int currIdx = causes.size();
		final List<String> stacktrace = new ArrayList<>();
		List<String> curStack = extractStackFrames(causes.get(currIdx - 1));
		while (--currIdx >= 0) {
			List<String> prevStack;
			if (currIdx != 0) {
				prevStack = extractStackFrames(causes.get(currIdx - 1));
				removeCommonFrames(curStack, prevStack);
			} else {
				prevStack = curStack;
			}
			if (currIdx == causes.size() - 1) {
				stacktrace.add(causes.get(currIdx).toString());
			} else {
				stacktrace.add(" Caused by: " + causes.get(currIdx).toString());
			}
			stacktrace.addAll(curStack);
			curStack = prevStack;
		}
		StringBuilder buffer = new StringBuilder();
		for (String s : stacktrace) {
			buffer.append(s);
			buffer.append(lineSeparator);
		}
		return buffer.toString();
	}

	public static List<String> extractStackFrames(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw, true);
		t.printStackTrace(pw);

		StringTokenizer st = new StringTokenizer(sw.toString(), lineSeparator);
		ArrayList<String> stack = new ArrayList<>();
		boolean activated = false;

		while (st.hasMoreTokens()) {
			String item = st.nextToken();
			// A line counts as a frame when only whitespace comes before its first "at";
			// collection stops at the first other line after frames begin, so nested "Caused by"
			// sections from printStackTrace are left out.
			int atIdx = item.indexOf("at");
			boolean isAtWord = atIdx != -1 &&
					item.substring(0, atIdx).trim().isEmpty();
			if (isAtWord) {
				stack.add(item);
				activated = true;
			} else if (activated) {
				break;
			}
		}
		return stack;
	}

	public static void removeCommonFrames(List<String> causedStack,
										   List<String> wrapperStack) {
		// Walks both lists backwards in step and removes each matching frame from causedStack;
		// e.g. [a, b, c] against [x, b, c] leaves [a]. Removing from the end keeps the lower
		// indices valid.
		int causedIdx = causedStack.size() - 1;
		int wrapperIdx = wrapperStack.size() - 1;

		while (causedIdx >= 0 && wrapperIdx >= 0) {
			String causedFrame = causedStack.get(causedIdx);
			String wrapperFrame = wrapperStack.get(wrapperIdx);
			if (causedFrame.equals(wrapperFrame)) {
				causedStack.remove(causedIdx);
			}
			--causedIdx;
			--wrapperIdx;
		}
	}
}
