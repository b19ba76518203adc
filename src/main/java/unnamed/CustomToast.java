/*
 * A Toast that sends its text to a TextView found inside whatever custom view is set on it.
 * setView stores the view and resolves messageView, and setText then writes only to that TextView.
 */
package unnamed;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class CustomToast extends Toast {
    /**
     * This field is null until setView runs, so calling setText first throws a
     * NullPointerException.
     */
    public TextView messageView;

    public CustomToast(Application application) {
        super(application);
    }

    /**
     * Searches depth-first in child order, so a nested group is searched fully before later
     * siblings, and it returns null if no TextView is found.
     */
    public static TextView findTextView(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            } else if (child instanceof ViewGroup) {
                TextView result = findTextView((ViewGroup) child);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * Tries the view itself, then the child with id android.R.id.message, then the depth-first
     * search, and throws IllegalArgumentException if all three fail.
     */
    public static TextView requireTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view.findViewById(android.R.id.message) instanceof TextView) {
            return view.findViewById(android.R.id.message);
        }
        if (view instanceof ViewGroup) {
            TextView textView = findTextView((ViewGroup) view);
            if (textView != null) {
                return textView;
            }
        }
        throw new IllegalArgumentException("The layout must contain a TextView");
    }

    @Override
    public void setText(CharSequence s) {
        messageView.setText(s);
    }

    @Override
    public void setView(View view) {
        super.setView(view);
        messageView = requireTextView(view);
    }
}
