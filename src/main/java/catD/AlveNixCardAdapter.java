/*
 * Binds each scratch-card row. It draws a reward multiplier from 1 to 6 and styles the reward
 * title. It shows or hides the unlock overlay, picks card art by item id, and fills a three-column
 * prize grid with six icons built by pickUniqueRandoms and buildCardItems. Once the row is laid
 * out, a snapshot of its card view is handed to the scratch view. Scratching half of it reveals
 * the card and reports the row position to openListener, and each touch is passed to touchListener
 * when one is set. A payload of "1" refreshes only the unlock overlay, and playSlideOutAnimation
 * slides the last row out before calling back.
 */
package catD;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.alvenix.mymvp.alvenix_base.AlveNixBaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import alvenix.bubble.shooter.R;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardItemBean;
import alvenix.bubble.shooter.AlveNix_bean.AlveNixCardListBean;
import alvenix.bubble.shooter.AlveNix_widget.AlveNixScratchImageView;

import unnamed.DelayUtils;
import unnamed.ViewSnapshots;

/**
 * Items are the InfoBean entries of a card list; the public fields are shared by every row and
 * read by the nested listener classes.
 */
public class AlveNixCardAdapter extends BaseQuickAdapter<AlveNixCardListBean.InfoBean, BaseViewHolder> {
    public Context context;
    /**
     * scratchImage, prizeRecycler and cardView are overwritten on each convert call, so after a
     * pass they hold the views of whichever row was bound last, not of any particular card.
     */
    public AlveNixScratchImageView scratchImage;
    /**
     * Read by TouchForwarder at touch time, so a listener set after rows are bound still receives
     * their events.
     */
    public CardTouchListener touchListener;
    /**
     * Read by ScratchRevealListener when a reveal happens, not at bind time.
     */
    public CardOpenListener openListener;
    public RecyclerView prizeRecycler;
    public CardView cardView;
    public AlveNixCardAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
        // Registers the unlock overlay and the watch-ad button with the base adapter's child click
        // handling, so their taps go to the adapter's child click listener.
        addChildClickViewIds(R.id.imgUnlock, R.id.imgWatchAd);
    }

    /**
     * Full bind of one row. times is drawn fresh on every bind, so the multiplier and the rewards
     * shown change whenever a row is rebound, for example after scrolling back to it.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixCardListBean.InfoBean item) {
        //奖励倍数
        int times = new Random().nextInt(6)+1;

        // Example: with times 4 the title is formatted with "4" and that digit is then colored; if
        // anything here throws, the catch branch sets the same formatted text without color.
        try {
            String title = String.format(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_catD_multiplied_cat_coins), String.valueOf(times));
            //设置指定颜色
            SpannableString spanString = new SpannableString(title);
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context,R.color.alvenix_catD_numTexts));
            // The span covers the first occurrence of the number's text in the title; if it is not
            // found, indexOf returns -1 and setSpan throws, which sends control to the uncolored
            // fallback.
            spanString.setSpan(span, title.indexOf(String.valueOf(times)), title.indexOf(String.valueOf(times))+String.valueOf(times).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.multiplyCoinRewardedTV,spanString);
        }catch (Exception e){
            e.printStackTrace();
            helper.setText(R.id.multiplyCoinRewardedTV, String.format(AlveNixBaseApplication.getInstance().getString(R.string.alvenix_catD_multiplied_cat_coins), String.valueOf(times)));
        }

        // These assignments point the shared fields at this row's views; the rest of the method
        // reads them straight away.
        cardView = helper.getView(R.id.mCardView);
        scratchImage = helper.getView(R.id.scratch_image);
        prizeRecycler = helper.getView(R.id.prizeRecycler);

        // mutate() gives this view its own drawable state, so the alpha of 100 (of 255) is not
        // applied to other views that share the same background resource.
        helper.getView(R.id.unlockTimesLayout).getBackground().mutate().setAlpha(100);
        // The remaining-times text is always formatted with "4", whatever the item.
        helper.setText(R.id.unlockTimesTV, String.format(context.getString(R.string.alvenix_catD_left_times), "4"));

        // The overlay is shown only for items that are not free and still need unlocking; both
        // other cases hide it. The payload bind repeats this same rule.
        if (!item.isFree()) {
            if (item.isNeedUnlock()) {
                helper.getView(R.id.imgUnlock).setVisibility(View.VISIBLE);
                helper.getView(R.id.imgUnlock).getBackground().mutate().setAlpha(100);
                helper.getView(R.id.imgUnlock).setOnTouchListener(new View.OnTouchListener() {//阻止点击事件传下去
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // Returning false leaves the touch unconsumed, so the view's own touch and
                        // click handling still run.
                        return false;
                    }
                });
            } else {
                helper.getView(R.id.imgUnlock).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.imgUnlock).setVisibility(View.GONE);
        }

        List<AlveNixCardItemBean> datas = new ArrayList<>();
        // Six distinct ids from pickUniqueRandoms(1, 10, 6) become the grid entries, with the
        // item's id flagged as the gift; buildCardItems decides which slot holds it.
        datas.addAll(buildCardItems(item.getId(),pickUniqueRandoms(1,10,6)));

        // Ids 1 to 10 each select a matching card color and back/front image pair. Id 0 picks one
        // of those ten styles at random; any other id sets nothing, so the views keep whatever
        // backgrounds they already had.
        if (item.getId() == 1){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT1BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t1b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t1);
        }
        else if (item.getId() == 2){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT2BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t2b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t2);
        }
        else if (item.getId() == 3){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT3BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t3b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t3);
        }
        else if (item.getId() == 4){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT4BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t4b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t4);
        }
        else if (item.getId() == 5){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT5BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t5b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t5);
        }
        else if (item.getId() == 6){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT6BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t6b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t6);
        }
        else if (item.getId() == 7){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT7BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t7b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t7);
        }
        else if (item.getId() == 8){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT8BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t8b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t8);
        }
        else if (item.getId() == 9){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT9BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t9b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t9);
        }
        else if (item.getId() == 10){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT10BgColor));
            helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t10b);
            helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t10);
        }else if (item.getId() == 0){
            // nextInt(10) gives 0 to 9, so imgIndex is 1 to 10 and every value hits one of the
            // branches below.
            int imgIndex = new Random().nextInt(10)+1;
            if (imgIndex==1){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT1BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t1b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t1);
            }else if (imgIndex==2){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT2BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t2b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t2);
            }else if (imgIndex==3){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT3BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t3b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t3);
            }else if (imgIndex==4){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT4BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t4b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t4);
            }else if (imgIndex==5){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT5BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t5b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t5);
            }else if (imgIndex==6){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT6BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t6b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t6);
            }else if (imgIndex==7){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT7BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t7b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t7);
            }else if (imgIndex==8){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT8BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t8b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t8);
            }else if (imgIndex==9){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT9BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t9b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t9);
            }else if (imgIndex==10){
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.alvenix_catD_cardT10BgColor));
                helper.getView(R.id.backView).setBackgroundResource(R.mipmap.alvenix_catD_t10b);
                helper.getView(R.id.frontView).setBackgroundResource(R.mipmap.alvenix_catD_t10);
            }
        }

        // Id 0 costs nothing: its reward is a random base from 10 to 59 times the multiplier.
        // Example: nextInt(50) returns 20 and times is 3, so the reward shown is (20 + 10) * 3 =
        // 90.
        if (item.getId() == 0){
            helper.setText(R.id.rewardGoldTV, String.valueOf((new Random().nextInt(50)+10)*times));
            helper.setText(R.id.useGoldTV, "0");
        }else {
            // Other ids cost their coin value and reward that value times the multiplier; coin 100
            // with times 4 shows a cost of 100 and a reward of 400.
            helper.setText(R.id.rewardGoldTV, String.valueOf(item.getCoin()*times));
            helper.setText(R.id.useGoldTV, String.valueOf(item.getCoin()));
        }

        // A new three-column manager and prize adapter are made on every bind, so the six entries
        // form two rows of three and no prize state carries over from an earlier bind.
        GridLayoutManager groupManager = new GridLayoutManager(context, 3);
        prizeRecycler.setLayoutManager(groupManager);
        AlveNixCardPrizeAdapter prizeAdapter = new AlveNixCardPrizeAdapter(context,R.layout.alvenix_catD_item_card2);
        prizeRecycler.setAdapter(prizeAdapter);
        prizeAdapter.setList(datas);

        // 生成 scratch bitmap
        // Taken once the row has been laid out, so the layer is the card at its own size.
        final AlveNixScratchImageView scratch = scratchImage;
        // Locals are captured because the shared fields may already point at another row's views
        // when the posted task runs.
        final View card = helper.getView(R.id.relativeLayout);
        card.post(() -> {
            Bitmap snapshot = ViewSnapshots.capture(card);
            scratch.setScratchBitmap(snapshot);
        });

        // The position is read once at bind time and stored in the listener, so if rows move
        // without a rebind, onOpen still reports the old position.
        scratchImage.setRevealListener(new ScratchRevealListener(helper.getAbsoluteAdapterPosition()));

        // The txt view shows that same adapter position as text.
        helper.setText(R.id.txt, helper.getAbsoluteAdapterPosition()+"");

        // A new forwarder is attached on each bind; because it returns false, the scratch view
        // still processes every touch itself after touchListener sees it.
        scratchImage.setOnTouchListener(new TouchForwarder());
    }

    /**
     * Returns count distinct ints drawn at random, or null when more values are asked for than the
     * range allows or max is below min. It keeps drawing until count unique values are stored,
     * checking each draw against the whole array.
     */
    public static int[] pickUniqueRandoms(int min, int max, int count) {
        int range = max - min;
        if (count > range + 1 || max < min) return null;
        int[] result = new int[count];
        int i = 0;
        while (i < count) {
            // Math.random() is below 1 and the cast truncates, so draws fall in min to max-1. For
            // (1, 10, 6), a random value of 0.999 gives (int) 8.991 + 1 = 9, and 10 never appears.
            int num = (int) (Math.random() * range) + min;
            boolean duplicated = false;
            // 与整个数组比较，未填充的位置为 0
            for (int j = 0; j < count; j++) {
                // Unfilled slots still hold 0, so a draw of 0 would always count as a duplicate;
                // with min 1, as called here, no draw is 0.
                if (num == result[j]) {
                    duplicated = true;
                    break;
                }
            }
            if (!duplicated) {
                result[i++] = num;
            }
        }
        return result;
    }

    /**
     * Partial bind for payload updates. Only the first payload is checked, and when its text is
     * "1" only the unlock overlay is recomputed, leaving art, rewards, grid and scratch layer as
     * they were; other non-empty payloads change nothing.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AlveNixCardListBean.InfoBean item, @NonNull List<?> payloads) {
        if (payloads.size() > 0) {
            // Comparing toString() lets both the String "1" and the Integer 1 match.
            if ("1".equals(payloads.get(0).toString())) {
                if (!item.isFree()) {
                    if (item.isNeedUnlock()) {
                        helper.getView(R.id.imgUnlock).setVisibility(View.VISIBLE);
                        helper.getView(R.id.imgUnlock).getBackground().mutate().setAlpha(100);
                        helper.getView(R.id.imgUnlock).setOnTouchListener(new View.OnTouchListener() {//阻止点击事件传下去
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                return false;
                            }
                        });
                    } else {
                        helper.getView(R.id.imgUnlock).setVisibility(View.GONE);
                    }
                } else {
                    helper.getView(R.id.imgUnlock).setVisibility(View.GONE);
                }
            }
        } else {
            // With no payloads the call is handed to the base adapter.
            super.convert(helper, item, payloads);
        }
    }

    /**
     * Turns the drawn ids into grid entries, with at most one entry, carrying the card's id,
     * flagged as the gift. Example: id 3 with ids [5, 3, 8, 1, 9, 2] flags index 1. With the draws
     * used in convert, id 10 is never among them, so it always takes the else branch and
     * overwrites a random slot.
     */
    public final List<AlveNixCardItemBean> buildCardItems(int id, int[] imgIds) {
        List<AlveNixCardItemBean> list = new ArrayList<>();

        if (containsId(id, imgIds)) {
            for (int i = 0; i < imgIds.length; i++) {
                if (imgIds[i] == id) {
                    list.add(new AlveNixCardItemBean(imgIds[i], true));
                } else {
                    list.add(new AlveNixCardItemBean(imgIds[i], false));
                }
            }
        } else {
            // nextInt(6) assumes imgIds has at least six entries; with fewer, the set call below
            // would throw.
            int replaceIndex = new Random().nextInt(6);
            for (int i = 0; i < imgIds.length; i++) {
                list.add(new AlveNixCardItemBean(imgIds[i],  false));
            }
            // Id 0 and negative ids get no gift entry, so all icons stay non-gift.
            if (id>0){
                list.set(replaceIndex, new AlveNixCardItemBean(id,  true));
            }
        }
        return list;
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false.
     */
    public final boolean containsId(int id, int[] imgIds) {
        for (int i = 0; i < imgIds.length; i++) {
            if (imgIds[i] == id) {
                return true;
            }
        }
        return false;
    }

    public void setTouchListener(CardTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setOpenListener(CardOpenListener openListener) {
        this.openListener = openListener;
    }

    public class TouchForwarder implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // （1）先执行自定义逻辑
            if (touchListener != null) {
                touchListener.onTouch2(event);
            }
            // （2）返回 false，不消费事件
            return false;
        }
    }

    /**
     * Tied to one row's bind-time position; it completes the scratch once half is cleared and then
     * forwards the reveal to openListener.
     */
    public class ScratchRevealListener implements AlveNixScratchImageView.RevealListener {

        public int position;

        public ScratchRevealListener(int position) {
            this.position = position;
        }

        @Override
        public void onProgress(AlveNixScratchImageView imageView, float percent) {
            // 刮开一半后全部揭开
            if (percent >= 0.5) {
                // percent is treated as a fraction of the layer, so 0.5 here is the halfway mark.
                imageView.reveal();
            }
        }

        @Override
        public void onReveal(AlveNixScratchImageView imageView) {
            // onOpen gets the position captured at bind time; nothing is reported when no listener
            // is set.
            if (openListener != null) {
                openListener.onOpen(position);
            }
        }
    }

    /**
     * Slides the last data row down out of view, with 1000 ms of motion after a 1500 ms start
     * delay, played once, then calls listener.onFinished; the listener may be null.
     */
    public void playSlideOutAnimation(SlideOutListener listener) {
        DelayUtils.delay(200L);
        // Only the last item's clRoot view is animated; other rows stay in place.
        View visibleView = getViewByPosition(getData().size()-1, R.id.clRoot);
        YoYo.with(Techniques.SlideOutDown)
                .duration(1000)
                .delay(1500)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new Animator.AnimatorListener() {
                    @Override public void onAnimationStart(Animator animation) {}
                    // Only the end event is used; a cancel does not trigger onFinished by itself.
                    @Override public void onAnimationCancel(Animator animation) {}
                    @Override public void onAnimationRepeat(Animator animation) {}
                    @Override public void onAnimationEnd(Animator animation) {
                        if (listener!=null){
                            listener.onFinished();
                        }
                    }
                })
                .playOn(visibleView);
    }

    /**
     * Called once when the slide-out animation ends.
     */
    public interface SlideOutListener {
        void onFinished();
    }

    /**
     * Receives each touch on a card's scratch view; it returns nothing, so it cannot consume the
     * event.
     */
    public interface CardTouchListener {
        void onTouch2(MotionEvent event);
    }

    /**
     * Receives the bind-time adapter position of the card whose scratch layer was revealed.
     */
    public interface CardOpenListener{
        void onOpen(int pos);
    }
}
