/*
 * Runs a drag-and-drop sorting game in which one animal image at a time is dragged onto one of
 * four world images or, when simpleVersion is false, onto an extra column for animals that belong
 * to no world. TouchListener starts each drag, and DragListener passes drops to handleDrop, which
 * judges the drop, updates the attempt tallies and calls showNextAnimal. The game moves to the
 * next animal only after a correct drop, and after the last one finishGame compares the tallies
 * with the stored record and shows the result dialog. onCreate must look up the views before
 * setupWorlds. The drop slots and the two scale animations are built in posted runnables, after
 * the views have been measured. The callbacks share animalIndex, attempts, dropCorrect and
 * dragHandled.
 */
package com.example.ignacio.dinosaurencyclopedia;

import android.content.ClipData;
import android.os.Bundle;
import android.os.Handler;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.c_2;

import com.example.ignacio.dinosaurencyclopedia.DataModel.RecordHandler;
import com.example.ignacio.dinosaurencyclopedia.DataModel.World;
import com.example.ignacio.dinosaurencyclopedia.DataModel.WorldUtils;
import com.example.ignacio.dinosaurencyclopedia.dino.BaseActivity;
import com.example.ignacio.dinosaurencyclopedia.i.DialogEventListener;
import com.example.ignacio.dinosaurencyclopedia.i.ResultDialog;
import com.example.ignacio.dinosaurencyclopedia.i.TutorialDialog;
import com.example.ignacio.dinosaurencyclopedia.m.AppLog;
import com.example.ignacio.dinosaurencyclopedia.m.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DragAnimalActivity extends BaseActivity implements DialogEventListener {

    /**
     * Static, so every instance shares it; here it is only read, for the resume log and the saved
     * state.
     */
    private static long timeRemaining;

    /**
     * The worlds in slot order: index i feeds optionImage(i+1) and dropLayout(i+1), and handleDrop
     * maps view ids back using the same indexes.
     */
    private List<World> worlds;
    /**
     * Animal names in play order; animalIndex points into this list, and each name also builds the
     * "trans_" drawable name.
     */
    private List<String> dragAnimals;

    private TextView messageText;
    private View messageView;
    private ImageView dragImage;
    /**
     * Advances only through animateDrop, so it stays put after a wrong drop; it equals
     * dragAnimals.size() once every animal is placed.
     */
    private int animalIndex;
    private ImageView optionImage1;
    private ImageView optionImage2;
    private ImageView optionImage3;
    private ImageView optionImage4;
    private FrameLayout dropLayout1;
    private FrameLayout dropLayout2;
    private FrameLayout dropLayout3;
    private FrameLayout dropLayout4;
    private FrameLayout extraDropLayout;
    private ScaleAnimation growAnimation;
    /**
     * The try number for the current animal; it starts at 1 and is reset to 1 by a correct drop.
     */
    private int attempts = 1;
    private int firstTryCount;
    private int secondTryCount;
    private int manyTryCount;

    /**
     * Overwritten in onCreate from the intent; when false, fillExtraLayout adds slots to the extra
     * column.
     */
    private boolean simpleVersion = true;
    /**
     * The result of the last drop; it also decides whether the next image pops in with
     * growAnimation.
     */
    private boolean dropCorrect;
    /**
     * Set by a real drop so that the delayed drag-ended check does not bring the same animal back
     * a second time.
     */
    private boolean dragHandled;
    private ScaleAnimation shrinkAnimation;

    /**
     * An animal that no world claims belongs in the extra column; with an empty world list this
     * returns true.
     */
    private boolean isAnimalUnassigned() {
        String animal = dragAnimals.get(animalIndex);
        for (World world : worlds) {
            if (world.hasAnimal(animal)) return false;
        }
        return true;
    }

    /**
     * bindWorldViews and handleDrop read indexes 0 to 3, so with fewer than four worlds the
     * activity is finished instead.
     */
    private void setupWorlds() {
        worlds = WorldUtils.getWorldsDrag(this);
        dragAnimals = WorldUtils.getDragAnimals(worlds);

        if (worlds.size() < 4) {
            finish();
            return;
        }
        bindWorldViews();

        // Loads the first animal into the draggable image.
        setTransImage(dragImage);
    }

    /**
     * Must run after handleDrop has set dropCorrect. Example: wrong, wrong, right moves attempts 1
     * to 2 to 3, and the correct drop then lands in the default branch, adding one to manyTryCount
     * and resetting attempts to 1.
     */
    private void recordAttempt() {
        if (dropCorrect) {
            switch (attempts) {
                case 1:
                    firstTryCount++;
                    break;
                case 2:
                    secondTryCount++;
                    break;
                default:
                    manyTryCount++;
            }
            attempts = 1;
        } else {
            attempts++;
        }
        AppLog.d("DragAnimalActivity", "A la primera: " + firstTryCount +
                "\nA la segunda: " + secondTryCount +
                "\n3 o mas: " + manyTryCount);

    }

    /**
     * Reloads the image for the current index, so after a wrong drop the same animal comes back.
     * Once the index reaches the end of the list, the image is hidden and the game ends.
     */
    private void showNextAnimal() {
        // Cleared so that the drag-ended check of the next drag can act.
        dragHandled = false;
        if (animalIndex < dragAnimals.size()) {
            setTransImage(dragImage);
            dragImage.setVisibility(View.VISIBLE);
            if (dropCorrect) dragImage.startAnimation(growAnimation);
        } else {
            dragImage.setOnDragListener(null);
            dragImage.setVisibility(View.GONE);
            finishGame();
        }
    }

    /**
     * On a press, starts a drag whose clip text is the view's tag and whose local state is the
     * view itself. It returns true only for ACTION_DOWN.
     */
    public class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                resetDragHandled();
                ClipData.Item item = new ClipData.Item((CharSequence) view.getTag());
                ClipData dragData = new ClipData("text", new String[]{"text/plain"}, item);
                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view);
                view.startDrag(dragData, shadowBuilder, view, 0);
                // The original is hidden so that only the drag shadow shows; showNextAnimal makes
                // it visible again.
                view.setVisibility(View.INVISIBLE);

                return true;
            }

            return false;
        }
    }

    /**
     * World i supplies both the picture and the name label of slot i, in the same order handleDrop
     * uses.
     */
    private void bindWorldViews() {
        optionImage1.setImageResource(worlds.get(0).getImageDrag(this));
        optionImage2.setImageResource(worlds.get(1).getImageDrag(this));
        optionImage3.setImageResource(worlds.get(2).getImageDrag(this));
        optionImage4.setImageResource(worlds.get(3).getImageDrag(this));

        ((TextView) findViewById(R.id.text_world1)).setText(worlds.get(0).getName(this));
        ((TextView) findViewById(R.id.text_world2)).setText(worlds.get(1).getName(this));
        ((TextView) findViewById(R.id.text_world3)).setText(worlds.get(2).getName(this));
        ((TextView) findViewById(R.id.text_world4)).setText(worlds.get(3).getName(this));
    }

    /**
     * One instance sits on each of the four world images and on the extra layout, and on a drop it
     * passes the target's id and the drop point.
     */
    public class DragListener implements View.OnDragListener {
        @Override
        public boolean onDrag(final View view, DragEvent event) {
            int action = event.getAction();
            switch (action) {
                case DragEvent.ACTION_DROP:
                    AppLog.d("DragAnimalActivity", "Action drop");
                    dragHandled = true;
                    handleDrop(view.getId(), event.getX(), event.getY());
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    AppLog.d("DragAnimalActivity", "Action drag ended");
                    // Android sends ACTION_DRAG_ENDED to every listener that accepted the drag, so
                    // up to five of these runnables are posted. After 300 ms, the first one that
                    // finds no handled drop and a failed result (released outside every target)
                    // shows the hidden image again. It then sets dragHandled after showNextAnimal
                    // has cleared it, so the other runnables skip.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!dragHandled) {
                                if (!event.getResult()) {
                                    showNextAnimal();
                                    dragHandled = true;
                                }
                            }
                        }
                    }, 300);
                    break;
            }
            // Returning true for every event, including ACTION_DRAG_STARTED, keeps this view
            // receiving the drop and drag-ended events.
            return true;
        }
    }

    private void showTutorialDialog() {
        new TutorialDialog()
                .a(f(), "tagDialogTutorial");
    }

    private void startMessageAnimation() {
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        messageView.startAnimation(blinkAnimation);
    }

    /**
     * Stacks slots down the column. Example: an itemHeight of 100 with index 3 gives a topMargin
     * of 300.
     */
    private FrameLayout.LayoutParams createTopParams(int itemWidth, int itemHeight, int index) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(itemWidth, itemHeight);
        params.topMargin = itemHeight * index;
        params.gravity = Gravity.CENTER_HORIZONTAL;
        return params;
    }

    /**
     * layoutWidth here is already one sixth of the world image width. Example: a 600x400 image
     * gives itemWidth 270 and a step of 100, so slot 2 gets leftMargin 200 and bottomMargin 80;
     * slots wider than the step overlap.
     */
    private FrameLayout.LayoutParams createBottomParams(int layoutHeight, int itemWidth,
                                                        int layoutWidth, int index) {
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(itemWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = layoutWidth * index;
        params.bottomMargin = (int) (layoutHeight * 0.2);
        params.gravity = Gravity.BOTTOM;

        return params;
    }

    /**
     * Returns the first slot with no drawable. When every slot is full it reuses the last child,
     * whose picture is then replaced. It casts every child to ImageView.
     */
    private ImageView findEmptyImage(ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ImageView child = (ImageView) layout.getChildAt(i);
            if (child.getDrawable() == null) return child;
        }
        return (ImageView) layout.getChildAt(childCount - 1);
    }

    private ImageView createDropImage(FrameLayout.LayoutParams params) {
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * Maps the target's id to its drop layout and world. The extra layout gets a blank World that
     * is never consulted, because isAnimalUnassigned decides correctness there. An unknown id
     * returns before anything is judged or counted.
     */
    private void handleDrop(int layoutId, float posX, float posY) {
        AppLog.d("DragAnimalActivity", "Position passed: (" + posX + "," + posY + ")");
        FrameLayout dropLayout;
        World world;

        switch (layoutId) {
            case R.id.image_world1:
                dropLayout = dropLayout1;
                world = worlds.get(0);
                break;
            case R.id.image_world2:
                dropLayout = dropLayout2;
                world = worlds.get(1);
                break;
            case R.id.image_world3:
                dropLayout = dropLayout3;
                world = worlds.get(2);
                break;
            case R.id.image_world4:
                dropLayout = dropLayout4;
                world = worlds.get(3);
                break;
            case R.id.extra_drop_layout:
                dropLayout = extraDropLayout;
                world = new World();
                break;
            default:
                return;
        }
        // The slot is picked before the drop is judged, and it is used only when the drop is
        // correct.
        ImageView imageView = findEmptyImage(dropLayout);

        if (dropLayout != extraDropLayout) {
            String animal = dragAnimals.get(animalIndex);
            dropCorrect = world.hasAnimal(animal);
        } else {
            dropCorrect = isAnimalUnassigned();
        }

        int idMessage;
        if (dropCorrect) {
            // Must come before animateDrop, because animateDrop advances animalIndex and
            // setTransImage reads it.
            setTransImage(imageView);
            animateDrop(imageView, posX, posY);
            idMessage = 121;
        } else {
            idMessage = 131;
        }

        // The order matters: recordAttempt reads dropCorrect, and showNextAnimal reads the
        // animalIndex that animateDrop may just have advanced.
        showMessage(idMessage);
        recordAttempt();
        showNextAnimal();
    }

    /**
     * Builds a move that starts offset from the slot's layout position by the drop coordinates
     * minus the view's left or top and minus half its size, then slides to offset 0. Example: posX
     * 300, left 100 and width 80 give a start 160 px to the side. The move plays together with
     * shrinkAnimation over 400 ms, accelerating.
     */
    private void animateToTarget(View imageView, float posX, float posY) {
        AppLog.d("DragAnimalActivity", "FromX: " + posX + ", fromY: " + posY +
                ", topView: " + imageView.getTop() + ", leftView: " + imageView.getLeft());
        //Value for animation are relative to the View's original position
        float auxTransX = posY - imageView.getTop();
        float auxTransY = posX - imageView.getLeft();

        int centerViewX = imageView.getTop() + imageView.getHeight() / 2;
        int centerViewY = imageView.getLeft() + imageView.getWidth() / 2;
        float translationX = posX - imageView.getWidth() / 2 - centerViewX;
        float translationY = posY - imageView.getHeight() / 2 - centerViewY;

        AppLog.d("DragAnimalActivity", "TranslationX: " + translationX + ", auxTransY: " + translationY);

        TranslateAnimation translateAnimation = new TranslateAnimation(
                auxTransY - imageView.getWidth() / 2, 0,
                auxTransX - imageView.getHeight() / 2, 0);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(shrinkAnimation);
        animationSet.setDuration(400);
        animationSet.setInterpolator(new AccelerateInterpolator());

        imageView.startAnimation(animationSet);

        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the drawable for the current animal by name at run time, so each animal needs a
     * drawable named "trans_" plus its name.
     */
    private void setTransImage(ImageView imageView) {
        String animal = dragAnimals.get(animalIndex);
        imageView.setImageResource(getResources().getIdentifier("trans_" + animal,
                "drawable", getPackageName()));
    }

    /**
     * Only a real slot advances the index, so a null slot leaves the same animal in play.
     */
    private void animateDrop(ImageView imageView, float posX, float posY) {
        if (imageView == null) return;

        animateToTarget(imageView, posX, posY);
        animalIndex++;
    }

    /**
     * Code 121 shows and blinks the correct message, 131 does the same for the incorrect message,
     * and 100 hides the panel; any other code changes nothing.
     */
    private void showMessage(int reason) {
        switch (reason) {
            case 121:
                messageView.setVisibility(View.VISIBLE);
                startMessageAnimation();
                messageText.setText(getString(R.string.message_correct));
                break;

            case 131:
                messageView.setVisibility(View.VISIBLE);
                startMessageAnimation();
                messageText.setText(getString(R.string.message_incorrect));
                break;

            case 100:
                messageView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Hands the three tallies and the record flag to the result dialog.
     */
    private void showResultDialog(boolean newRecord) {
        ResultDialog
                .newInstance(firstTryCount, secondTryCount, manyTryCount, newRecord)
                .a(f(), "dialogDrag");
    }

    /**
     * Runs after layout, so the sizes are real. Example: 200x600 gives itemWidth 170, itemHeight
     * 100 and 600/100 = 6 slots stacked at top margins 0 to 500.
     */
    private void fillExtraLayout() {
        int layoutWidth = extraDropLayout.getWidth();
        int layoutHeight = extraDropLayout.getHeight();

        int itemWidth = (int) (layoutWidth * 0.85);
        int itemHeight = layoutHeight / 6;
        int itemsCount = layoutHeight / itemHeight;
        for (int i = 0; i < itemsCount; i++) {
            FrameLayout.LayoutParams params = createTopParams(itemWidth, itemHeight, i);
            ImageView dropView = createDropImage(params);
            extraDropLayout.addView(dropView);
        }
    }

    private void createShrinkAnimation() {
        // The start scale is the drag image width over 40% of the first world image width, with
        // the denominator truncated to an int. Example: 120 / (int)(600*0.4) = 0.5.
        float scaleX = (float) dragImage.getWidth() / (int) (optionImage1.getWidth() * 0.4);
//        because the scales are the same
        float scaleY = scaleX;

        // Scales from that start factor to full size around the view's center.
        shrinkAnimation = new ScaleAnimation(scaleX, 1, scaleY, 1, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * Every world layout gets six bottom slots sized from the first world image, which assumes the
     * four images share one size.
     */
    private void fillDropLayouts() {
        int layoutWidth = optionImage1.getWidth();
        int layoutHeight = optionImage1.getHeight();
        int itemWidth = (int) (layoutWidth * 0.45);
        layoutWidth /= 6;

        int dragWidth = dragImage.getWidth();

        for (FrameLayout layout : getDropLayouts()) {
            for (int i = 0; i < 6; i++) {
                AppLog.d("DragAnimalActivity", "Added image: " + i);
                FrameLayout.LayoutParams params =
                        createBottomParams(layoutHeight, itemWidth, layoutWidth, i);
                ImageView dropView = createDropImage(params);
                layout.addView(dropView);
            }
        }
    }

    /**
     * Pops the next animal in from nothing to full size around its center over 300 ms.
     */
    private void createGrowAnimation() {
        growAnimation = new ScaleAnimation(0, 1, 0, 1,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        growAnimation.setDuration(300);
        growAnimation.setInterpolator(new AccelerateInterpolator());
    }

    /**
     * Returns the four world drop layouts, in slot order.
     */
    private List<FrameLayout> getDropLayouts() {
        ArrayList<FrameLayout> dropLayouts = new ArrayList<>();

        dropLayouts.add(dropLayout1);
        dropLayouts.add(dropLayout2);
        dropLayouts.add(dropLayout3);
        dropLayouts.add(dropLayout4);

        return dropLayouts;
    }

    /**
     * When RecordHandler reports that the current tallies beat the stored record, the new tallies
     * are saved. The result dialog follows 400 ms later, and if showing it throws, the activity is
     * finished instead.
     */
    private void finishGame() {
        int[] savedData = AppUtils.getDragRecord(this);
        int[] currentData = new int[] {firstTryCount, secondTryCount, manyTryCount};
        final boolean newRecord = RecordHandler.newRecordDrag(savedData, currentData);

        if (newRecord) AppUtils.saveDragRecord(this, firstTryCount, secondTryCount, manyTryCount);
        AppLog.d("DragAnimalActivity", "savedData: " + savedData +
                ", currentData: " + currentData +
                ", newRecord: " + newRecord);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    showResultDialog(newRecord);
                } catch (Exception e) {
                    finish();
                }
            }
        }, 400);
    }

    private void resetDragHandled() {
        dragHandled = false;
    }

    /**
     * Both dialog callbacks end the game through the base class.
     */
    @Override
    public void onDialogDismissed(c_2 dialog) {
        super.closeGame();

    }

    @Override
    public void onDialogEvent(c_2 dialog) {
        super.closeGame();
    }

    /**
     * Back leaves through exitGame(false) instead of the default behaviour.
     */
    @Override
    public void onBackPressed() {
        exitGame(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Size-dependent setup is posted, so it runs once the views have been measured and their
     * widths are non-zero. setupWorlds comes after the view lookups because it writes into the
     * option images and the drag image. The tutorial opens only on a fresh start, not after the
     * activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drag_animal);
        AppLog.d("DragAnimalActivity", "OnCreate");

        // Defaults to the simple game, which has no extra-column slots.
        simpleVersion = getIntent().getBooleanExtra("simple_version", true);

        messageText = (TextView) findViewById(R.id.text_message);
        messageView = findViewById(R.id.lay_messages);
        dragImage = (ImageView) findViewById(R.id.drag_image);
        ProgressBar timerBar = (ProgressBar) findViewById(R.id.timer);

        optionImage1 = (ImageView) findViewById(R.id.image_world1);
        optionImage2 = (ImageView) findViewById(R.id.image_world2);
        optionImage3 = (ImageView) findViewById(R.id.image_world3);
        optionImage4 = (ImageView) findViewById(R.id.image_world4);

        dropLayout1 = (FrameLayout) findViewById(R.id.layout_option1);
        dropLayout2 = (FrameLayout) findViewById(R.id.layout_option2);
        dropLayout3 = (FrameLayout) findViewById(R.id.layout_option3);
        dropLayout4 = (FrameLayout) findViewById(R.id.layout_option4);
        extraDropLayout = (FrameLayout) findViewById(R.id.extra_drop_layout);

        dragImage.setOnTouchListener(new TouchListener());
        optionImage1.setOnDragListener(new DragListener());
        optionImage2.setOnDragListener(new DragListener());
        optionImage3.setOnDragListener(new DragListener());
        optionImage4.setOnDragListener(new DragListener());

        extraDropLayout.setOnDragListener(new DragListener());

        optionImage1.post(new Runnable() {
            @Override
            public void run() {
                fillDropLayouts();
            }
        });

        dragImage.post(new Runnable() {
            @Override
            public void run() {
                createGrowAnimation();
                createShrinkAnimation();
            }
        });

        if (!simpleVersion) extraDropLayout.post(new Runnable() {
            @Override
            public void run() {
                fillExtraLayout();
            }
        });

        resetDragHandled();
        setupWorlds();
        // Starts with the message panel hidden.
        showMessage(100);

        if (savedInstanceState == null) showTutorialDialog();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        AppLog.d("DragAnimalActivity", "OnRestoreInstance");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLog.d("DragAnimalActivity", "timeRemaining: " + timeRemaining);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.d("DragAnimalActivity", "onSavedInstanceState");

        // The raw cast requires worlds to be an ArrayList at run time.
        outState.putParcelableArrayList("worlds", (ArrayList) worlds);
        outState.putLong("timeRemaining", timeRemaining);
    }

    /**
     * Takes a View, the signature a layout onClick handler needs, and reopens the tutorial.
     */
    public void showTutorial(View view) {
        showTutorialDialog();
    }
}
