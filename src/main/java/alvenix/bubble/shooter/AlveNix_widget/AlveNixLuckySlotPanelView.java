/*
 * Runs a lucky-draw panel of eight items. A worker thread sleeps for a changing delay, then posts
 * a step that moves the focus highlight one slot around itemViews. The spin speeds up after the
 * first lap; after stopAt it slows back down until it lands on the requested slot, then stops and
 * notifies the end listener. A second worker, started on attach, swaps two light images every 250
 * ms. Both loops read plain flags that reset clears on detach. Call startGame before stopAt, since
 * startGame clears any stop request.
 */
package alvenix.bubble.shooter.AlveNix_widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import alvenix.bubble.shooter.R;

import java.util.Arrays;
import java.util.List;

import unnamed.FocusItem;
import unnamed.OnLuckPanEndListener;

public class AlveNixLuckySlotPanelView extends FrameLayout {

    public AlveNixLuckPanelItemView item1, item2, item3, item4;
    public AlveNixLuckPanelItemView item5, item6, item7, item8;

    /**
     * Slots in travel order are item4, item1, item2, item3, item5, item8, item7, item6, then back
     * to slot 0; focusIndex and stopIndex index this array, not item numbers.
     */
    public FocusItem[] itemViews = new FocusItem[8];

    public ImageView blinkImageA;
    public ImageView blinkImageB;
    public OnLuckPanEndListener endListener;

    public int focusIndex = 0;
    /**
     * Counts delay computations over the view's whole life; startGame does not reset it.
     */
    public int spinCount = 0;
    public int stopIndex = 0;
    public boolean blinking = false;
    public boolean gameRunning = false;
    public boolean stopping = false;
    /**
     * Sleep in milliseconds between steps, kept within 50 to 150.
     */
    public int spinDelay = 150; // 慢->快

    public AlveNixLuckySlotPanelView(@NonNull Context context) {
        this(context, null);
    }

    public AlveNixLuckySlotPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlveNixLuckySlotPanelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.alvenix_widget_luckyslot_pan, this);
        findViews();
    }

    public final void startBlinking() {
        blinking = true;

        // Each call starts a new thread; once blinking turns false, the thread posts at most one
        // more swap and exits.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (AlveNixLuckySlotPanelView.this.blinking) {
                    try {
                        Thread.sleep(250);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    AlveNixLuckySlotPanelView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            if (blinkImageA == null || blinkImageB == null) return;

                            // Each swap leaves exactly one of the two lights visible.
                            if (blinkImageA.getVisibility() == View.VISIBLE) {
                                blinkImageA.setVisibility(View.GONE);
                                blinkImageB.setVisibility(View.VISIBLE);
                            } else {
                                blinkImageA.setVisibility(View.VISIBLE);
                                blinkImageB.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public final void findViews() {
        blinkImageA = findViewById(R.id.spot_open_light);
        blinkImageB = findViewById(R.id.spot_close_light);
        item1 = findViewById(R.id.item1);
        item2 = findViewById(R.id.item2);
        item3 = findViewById(R.id.item3);
        item4 = findViewById(R.id.item4);
        item5 = findViewById(R.id.item5);
        item6 = findViewById(R.id.item6);
        item7 = findViewById(R.id.item7);
        item8 = findViewById(R.id.item8);

        itemViews[0] = item4;
        itemViews[1] = item1;
        itemViews[2] = item2;
        itemViews[3] = item3;
        itemViews[4] = item5;
        itemViews[5] = item8;
        itemViews[6] = item7;
        itemViews[7] = item6;
    }

    /**
     * Item n gets element n-1 through String.valueOf, so a null element shows as "null". Elements
     * past the eighth are ignored, and items beyond a short list keep their text.
     */
    public void setGiftImgList(List<String> imgPathList) {
        for (int i = 0; i < imgPathList.size(); i++) {
            if (i == 0) {
                item1.setText(String.valueOf(imgPathList.get(0)));
            } else if (i == 1) {
                item2.setText(String.valueOf(imgPathList.get(1)));
            } else if (i == 2) {
                item3.setText(String.valueOf(imgPathList.get(2)));
            } else if (i == 3) {
                item4.setText(String.valueOf(imgPathList.get(3)));
            } else if (i == 4) {
                item5.setText(String.valueOf(imgPathList.get(4)));
            } else if (i == 5) {
                item6.setText(String.valueOf(imgPathList.get(5)));
            } else if (i == 6) {
                item7.setText(String.valueOf(imgPathList.get(6)));
            } else if (i == 7) {
                item8.setText(String.valueOf(imgPathList.get(7)));
            }
        }
    }

    public boolean isGameRunning() {
        return gameRunning;
    }

    public void startGame() {
        gameRunning = true;
        stopping = false;
        spinDelay = 150;

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (gameRunning) {
                    try {
                        // The delay is computed here on the worker before the step is posted, so
                        // the stop check in that step sees the delay just slept.
                        Thread.sleep(getInterruptTimeNum());
                        // gameRunning is cleared by the step that reaches stopIndex. The worker
                        // checks it right after each sleep and, on finding it false, fires the
                        // listener and clears it so it fires only once.
                        if (!isGameRunning()) {
                            if (endListener != null) {
                                endListener.onLuckPanEnd();
                                endListener = null;
                            }
                            break;
                        }
                    } catch (InterruptedException e) {
                        if (endListener != null) {
                            endListener.onLuckPanEnd();
                            endListener = null;
                        }
                        e.printStackTrace();
                    }

                    AlveNixLuckySlotPanelView.this.post(new Runnable() {
                        @Override
                        public void run() {
                            // Advances one slot, wrapping from 7 to 0, and unfocuses the old slot
                            // before focusing the new one.
                            int oldIndex = focusIndex;
                            focusIndex++;

                            if (focusIndex >= itemViews.length) {
                                focusIndex = 0;
                            }

                            itemViews[oldIndex].setFocus(false);
                            itemViews[focusIndex].setFocus(true);

                            // While stopping, the spin ends on the first step at full slow speed
                            // that lands on stopIndex. Starting from 50 ms, that takes ten slowing
                            // steps, then up to seven more to reach the slot.
                            if(stopping) {
                                // 减速完成后，检查是否是应该停留的位置
                                if(spinDelay == 150 && stopIndex == focusIndex ) {
                                    gameRunning = false;
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }


    public void setIsGameRunning(boolean isGameRunning){
        gameRunning = isGameRunning;
    }

    /**
     * index is a slot in itemViews, as returned by slotOf.
     */
    public void stopAt(int index) {
        stopIndex = index;
        stopping = true;
    }

    /**
     * The slot in itemViews of item1 to item8, for stopAt: item 3 is slot 3, item 4 slot 0.
     */
    public int slotOf(int itemNumber) {
        // Looks the view up by identity, so item 6 gives slot 7; numbers outside 1 to 8 throw
        // ArrayIndexOutOfBoundsException.
        FocusItem[] items = {item1, item2, item3, item4, item5, item6, item7, item8};
        return Arrays.asList(itemViews).indexOf(items[itemNumber - 1]);
    }

    /**
     * While spinning up, calls 1 to 7 keep 150 ms and each later call drops 10 ms down to a floor
     * of 50, reached on call 17. While stopping, each call adds 10 ms up to 150.
     */
    private long getInterruptTimeNum() {
        spinCount++;
        if (stopping) {
            spinDelay += 10;
            if (spinDelay > 150) spinDelay = 150;
        } else {
            if (spinCount / itemViews.length > 0) {
                spinDelay -= 10;
            }
            if (spinDelay < 50) spinDelay = 50;
        }

        return spinDelay;
    }

    /**
     * Both worker loops exit on their next flag check; focus and the listener are left as they
     * are.
     */
    public final void reset() {
        blinking = false;
        gameRunning = false;
        stopping = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBlinking();
    }

    @Override
    public void onDetachedFromWindow() {
        reset();
        super.onDetachedFromWindow();
    }

    /**
     * The listener is cleared after it fires, so set it again before each game.
     */
    public void setLuckPanEndInterface(OnLuckPanEndListener endListener) {
        this.endListener = endListener;
    }
}
