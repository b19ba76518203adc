/*
 * Drives a three-reel slot machine made of three bitmap scroll pickers inflated from a layout. A
 * caller supplies the symbol list with setSlotData and a SlotResultListener, then calls spinTo.
 * spinTo picks a target index for each reel and scrolls the reels with staggered durations. Each
 * picker reports back through onPickerSelected, and once all three have stopped, the recorded
 * positions go to the listener and the spinning flag is cleared. The spinning flag and
 * stoppedCount are shared state that block overlapping spins and detect when the last reel lands.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import alvenix.bubble.shooter.R;
import unnamed.MainThreadHandler;

public class AlveNixSlotViewMachine extends FrameLayout implements AlveNixScrollPickerView.OnPickerSelectedListener {
    /**
     * Final index of each reel for the current spin, from 0 for the left reel to 2 for the right.
     * It is allocated in initViews and filled as each reel stops.
     */
    public int[] pickedPositions;

    /**
     * Callbacks for spin results. When all three reels land on one index, checkMatch decides
     * whether that triple stands; onSpinFinished receives the three landed indices.
     */
    public interface SlotResultListener {
        void onSpinFinished(int getSide1, int getSide2, int getSide3);

        boolean checkMatch(int getSide);
    }

    //slot spin time
    public static int firstSpinDuration = 3000;
    public static int secondSpinDuration = 3500;
    public static int thirdSpinDuration = 4000;

    /**
     * Built once from the three durations when the class loads, so later changes to the int fields
     * do not change this list. spinTo reads it by position.
     */
    public static final ArrayList<Integer> spinDurations = new ArrayList<>(Arrays.asList(firstSpinDuration, secondSpinDuration, thirdSpinDuration));
    public CopyOnWriteArrayList<Bitmap> slotData;

    public AlveNixBitmapImgScrollPicker firstPicker, secondPicker, thirdPicker;
    /**
     * Number of reels that have reported a stop in the current spin; it is reset when a spin
     * starts and after the third stop.
     */
    public int stoppedCount = 0;
    public boolean spinning;
    public Random random = new Random();
    public Context context;
    public SlotResultListener slotMachineViewListener;

    public AlveNixSlotViewMachine(Context context) {
        this(context, null);
    }

    public AlveNixSlotViewMachine(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initViews();
    }

    /**
     * Starts a spin and returns true, or returns false while the view is not clickable or a spin
     * is still running. An index inside slotData lands all three reels on it; any other value,
     * such as -1, gives a random result. slotData must be set and non-empty, because
     * Random.nextInt(0) throws.
     */
    public boolean spinTo(int i) {
        if (!isClickable() || spinning) {
            return false;
        }

        stoppedCount = 0;
        spinning = true;


        int firstDuration = spinDurations.get(0);
        int secondDuration = spinDurations.get(1);
        int thirdDuration = spinDurations.get(2);
        int leftPicked, middlePicked, rightPicked;

        if (i >= 0 && i < slotData.size()) {
            leftPicked = middlePicked = rightPicked = i;
        } else {
            //random combination; a triple match is shifted away below
            leftPicked = random.nextInt(slotData.size());
            // One time in three the first two reels match; otherwise the third copies the first
            // one time in four, so pairs are common while a triple only arises by chance and is
            // then broken below.
            if (random.nextInt(3) == 0) {
                middlePicked = leftPicked;
                rightPicked = random.nextInt(slotData.size());
            } else {
                middlePicked = random.nextInt(slotData.size());
                rightPicked = random.nextInt(4) == 0 ? leftPicked : random.nextInt(slotData.size());
            }
            // With six symbols and all three reels at 5, the left reel becomes (5 + 1) % 6 = 0;
            // with a single symbol the shift wraps back to the same index.
            if (leftPicked == middlePicked && leftPicked == rightPicked) {
                leftPicked = (leftPicked + 1) % (slotData.size());
            }
            // With the initial durations, indexOf gives 0, 1 and 2, so keys 1 to 3 map each pick
            // back to its own reel.
            HashMap<Integer, Integer> map = new HashMap<>();
            map.put(spinDurations.indexOf(firstSpinDuration) + 1, leftPicked);
            map.put(spinDurations.indexOf(secondSpinDuration) + 1, middlePicked);
            map.put(spinDurations.indexOf(thirdSpinDuration) + 1, rightPicked);
            leftPicked = map.get(1);
            middlePicked = map.get(2);
            rightPicked = map.get(3);
        }
        // Reels stop left to right because their durations rise: 3000, 3500 and 4000 ms.
        firstPicker.scrollToPosition(leftPicked, firstDuration);
        secondPicker.scrollToPosition(middlePicked, secondDuration);
        thirdPicker.scrollToPosition(rightPicked, thirdDuration);
        return true;
    }


    /**
     * Moves the third reel on by one item height over 1200 ms at constant speed, the same span the
     * delayed result callback waits.
     */
    public void animateThirdPicker(int i) {
        int itemHeight = thirdPicker.getItemViewHeight();
        float animateSpeed = 1200;
        thirdPicker.autoScroll(itemHeight, (long) animateSpeed, new LinearInterpolator(), false);
    }

    @Override
    public void onPickerSelected(AlveNixScrollPickerView AlveNixScrollPickerView, int i) {
        if (spinning) {
            stoppedCount++;
            if (AlveNixScrollPickerView == firstPicker) {
                pickedPositions[0] = i;
            } else if (AlveNixScrollPickerView == secondPicker) {
                pickedPositions[1] = i;
            } else if (AlveNixScrollPickerView == thirdPicker) {
                pickedPositions[2] = i;
            }
            if (stoppedCount >= 3) {
                stoppedCount = 0;
                // Without a listener, spinning stays true and later spinTo calls return false.
                if (slotMachineViewListener == null) {
                    return;
                }
                // True only when all three reels show the same index and the listener's checkMatch
                // rejects it.
                final boolean syncThird = pickedPositions[0] == pickedPositions[1] && pickedPositions[0] == pickedPositions[2] && !slotMachineViewListener.checkMatch(pickedPositions[0]);
                // Delivers the result and clears spinning last, so spinTo stays blocked until the
                // listener has been told.
                Runnable runnable = new Runnable() {
                    public void run() {
                        if (syncThird) {
                            // Reads the third reel again after its nudge, so the reported triple
                            // is broken.
                            pickedPositions[2] = thirdPicker.getSelectedPickerPosition();
                        }
                        slotMachineViewListener.onSpinFinished(pickedPositions[0], pickedPositions[1], pickedPositions[2]);
                        spinning = false;
                    }
                };
                // A rejected triple nudges the third reel and reports after 1200 ms on the main
                // thread instead of at once.
                if (syncThird) {
                    animateThirdPicker(pickedPositions[2]);
                    MainThreadHandler.getInstance().postDelayed(runnable, 1200);
                    return;
                }
                runnable.run();
            }
        }
    }

    /**
     * Rounds dp to pixels by adding 0.5 before truncating: 48 dp at density 1.5 gives 72.5, stored
     * as 72.
     */
    public int dpToPx(float f) {
        return (int) ((getContext().getResources().getDisplayMetrics().density * f) + 0.5f);
    }


    /**
     * Inflates the layout into this view and sets up all three reels the same way. Touch scrolling
     * is turned off so they move only through spinTo, three items are visible, and each reel is
     * fixed at 48 dp square. Setting clickable last lets spinTo accept spins.
     */
    public final void initViews() {
        View inflate = inflate(context, R.layout.cat_widget_lucky_cat_slot_view_machine, this);
        firstPicker = inflate.findViewById(R.id.first);
        secondPicker = inflate.findViewById(R.id.second);
        thirdPicker = inflate.findViewById(R.id.third);
        firstPicker.setOnPickerSelectedListener(this);
        secondPicker.setOnPickerSelectedListener(this);
        thirdPicker.setOnPickerSelectedListener(this);
        firstPicker.setIsDisallowTouch(true);
        secondPicker.setIsDisallowTouch(true);
        thirdPicker.setIsDisallowTouch(true);
        firstPicker.setVisibleItemCount(3);
        secondPicker.setVisibleItemCount(3);
        thirdPicker.setVisibleItemCount(3);
        firstPicker.setImgDrawMode(3);
        secondPicker.setImgDrawMode(3);
        thirdPicker.setImgDrawMode(3);
        pickedPositions = new int[3];
        int dpToPX = dpToPx(48);
        firstPicker.setFixedSize(dpToPX, dpToPX);
        secondPicker.setFixedSize(dpToPX, dpToPX);
        thirdPicker.setFixedSize(dpToPX, dpToPX);
        firstPicker.setScale(0.8f, 1);
        secondPicker.setScale(0.8f, 1);
        thirdPicker.setScale(0.8f, 1);
        setClickable(true);
    }

    public CopyOnWriteArrayList<Bitmap> getSlotData() {
        return this.slotData;
    }

    public SlotResultListener getSlotMachineViewListener() {
        return this.slotMachineViewListener;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        this.firstPicker.invalidate();
        this.secondPicker.invalidate();
        this.thirdPicker.invalidate();
    }

    /**
     * Gives all three reels the same list and sets each to index 0, so a new symbol set starts
     * from the first symbol.
     */
    public void setSlotData(CopyOnWriteArrayList<Bitmap> copyOnWriteArrayList) {
        this.slotData = copyOnWriteArrayList;
        this.firstPicker.setDataList(copyOnWriteArrayList);
        this.secondPicker.setDataList(this.slotData);
        this.thirdPicker.setDataList(this.slotData);
        this.firstPicker.setSelectedPickerPosition(0);
        this.secondPicker.setSelectedPickerPosition(0);
        this.thirdPicker.setSelectedPickerPosition(0);
        this.firstPicker.setSelectedPickerPosition(0);
        this.secondPicker.setSelectedPickerPosition(0);
        this.thirdPicker.setSelectedPickerPosition(0);
    }

    public void setSlotMachineViewListener(SlotResultListener slotMachineViewListener) {
        this.slotMachineViewListener = slotMachineViewListener;
    }

}
