/*
 * Runs one screen of a sliding-brick puzzle on a 6 by 6 grid. A puzzle record is read from the
 * database at the index kept in the app settings, its comma-separated brick list is parsed into
 * Brick objects, and each brick gets a draggable sprite. The static board array records which
 * brick holds each cell, and from it calculateInOut gives every brick the pixel limits and
 * free-cell counts it may slide within. A drag clamps the sprite to those limits; the release
 * snaps it to a cell, updates the board and the brick's coordinates, recomputes all limits and
 * counts a move, and moving the green brick to column 4 wins. The buttons step to the next or
 * previous puzzle or reload the current one, each by changing the stored index and rebuilding
 * through createSprites.
 */
package com.ralverex.unblockit;

import android.util.Log;

import com.ralverex.unblockit.db.Puzzle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

public class GameScene extends BaseScene implements ButtonSprite.OnClickListener {

    /**
     * Pixel distance between neighbouring cell centres, used both to place sprites and to turn
     * free-cell counts into drag limits.
     */
    private static final float CELL_WIDTH = 100;
    /**
     * Half a cell: each cell a brick spans beyond its first moves the brick's centre this far from
     * the centre of its first cell.
     */
    private static final float VARY = 50;

    /**
     * Cell occupancy indexed as board[row][column], each entry the brick covering that cell or
     * null when free; a brick of span 2 or 3 appears in every cell it covers. Static, like puzzle
     * and moveCount, so it is shared by all instances of this scene.
     */
    private static Brick[][] board = null;

    private ButtonSprite next, back, restart;

    private Text puzzleNoText;
    private Text movesCountText;
    private Text bestText;
    private Sprite cleared;

    /**
     * Centre of the top-left cell in scene pixels; column positions grow rightward from X, while
     * row positions are taken downward from Y.
     */
    private float X;
    private float Y;

    /**
     * Puzzle now shown. It keeps the last successful lookup when createSprites finds nothing, so
     * Next, Back and Restart still have an id to work from.
     */
    private static Puzzle puzzle = null;

    @Override
    public void createScene() {
        // With both bindings on, later events of a touch keep going to the brick sprite that got
        // the down event even after the finger leaves it, so a fast drag keeps its brick.
        setTouchAreaBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);

        setBackground(new Background(Color.WHITE));

        createBackground();

        // Must be set before createSprites, which computes every brick position from these two
        // values.
        X = 117;
        Y = 819;

        attachChild(new Sprite(360, 1180, resourcesManager.gameLogoRegion, vbom));
        attachChild(new Sprite(368, 1000, resourcesManager.gameTopbarRegion, vbom));
        attachChild(new Sprite(390, 570, resourcesManager.gameBoardRegion, vbom));

        next = new ButtonSprite(430, 1000, resourcesManager.gameNextRegion, vbom, this);
        back = new ButtonSprite(120, 1000, resourcesManager.gameBackRegion, vbom, this);

        restart = new ButtonSprite(360, 200, resourcesManager.gameRestartRegion, vbom, this);

        this.registerTouchArea(next);
        this.registerTouchArea(back);
        this.registerTouchArea(restart);

        this.attachChild(next);
        this.attachChild(back);
        this.attachChild(restart);

        // The texts are created before createSprites below, which writes the puzzle number, the
        // move count and the best count into them.
        puzzleNoText = new Text(280, 975, resourcesManager.font, "", 200, new TextOptions(), vbom);
        puzzleNoText.setHorizontalAlign(HorizontalAlign.CENTER);
        movesCountText = new Text(590, 995, resourcesManager.font, "0", 200, new TextOptions(), vbom);
        movesCountText.setHorizontalAlign(HorizontalAlign.CENTER);
        bestText = new Text(590, 940, resourcesManager.bestFont, "Best: ...", 200, new TextOptions(), vbom);
        bestText.setHorizontalAlign(HorizontalAlign.CENTER);

        this.attachChild(puzzleNoText);
        this.attachChild(movesCountText);
        this.attachChild(bestText);

        attachChild(new Text(280, 1035, resourcesManager.puzzleFont, "Puzzle", 200, new TextOptions(), vbom));
        attachChild(new Text(590, 1055, resourcesManager.puzzleFont, "Moves", 200, new TextOptions(), vbom));

        createSprites();

        // Created once and attached only while a win is shown; onWin uses its parent to tell
        // whether a win is already in progress.
        winner = new Sprite(370, 570, resourcesManager.gameWinnerRegion, vbom);
    }

    private Sprite winner;

    /**
     * Shows the winner sprite, then after 4 seconds saves the puzzle as solved with the best count
     * and loads the next puzzle. A win while the winner sprite shows is ignored.
     */
    private void onWin() {
        if (winner.hasParent()) {
            return;
        }
        winner.setX(370);
        winner.setY(570);
        this.attachChild(winner);

        ResourcesManager.getInstance().gameWinSound.play();

        // The won puzzle, its id and best count are kept now, as Next, Back or Restart may
        // replace the puzzle, or Restart lower its id, before the timer fires.
        final Puzzle won = puzzle;
        final int wonId = puzzle.getId();
        final int best = getBest();
        // The timer is registered on the engine rather than on the scene, so it still fires after
        // the scene is disposed. It unregisters itself on its first firing, so it runs once.
        ResourcesManager.getInstance().engine.registerUpdateHandler(new TimerHandler(4f, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                ResourcesManager.getInstance().engine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().getDB().update(wonId, won.getPuzzle(), true, best);
                // The win is stored even if the player has left the game, but nothing is built on
                // the disposed scene.
                if (GameScene.this.isDisposed()) {
                    return;
                }
                GameScene.this.detachChild(winner);
                // Only a puzzle still shown is advanced past.
                if (puzzle == won) {
                    next();
                }
            }
        }));

        // show an interstitial ad every second win
        counter++;
        // counter is an instance field, so the count starts over with each new scene. On the
        // second win it reaches 2, the ad is requested and it goes back to 0, giving ads on wins
        // 2, 4, 6. The load is handed to the activity's UI thread rather than run on the thread
        // handling the touch.
        if (counter > 1) {
            ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ResourcesManager.getInstance().activity.loadInterstitialAd();
                }
            });
            counter = 0;
        }
    }

    int counter = 0;

    /**
     * Best count to store: the moves just made when no best is recorded yet (a stored count of 0),
     * else the smaller of the two. For example a stored best of 12 and a win in 9 moves gives 9,
     * while a win in 15 keeps 12. onWin calls it after the winning move has been counted.
     */
    private int getBest() {
        return puzzle.getCount() == 0 ? moveCount : moveCount < puzzle.getCount() ? moveCount : puzzle.getCount();
    }

    /**
     * Moves made on the current puzzle; reset to 0 when a puzzle loads and raised by one for each
     * release that shifts a brick at least one cell, however many cells it covers.
     */
    private static int moveCount = 0;

    private void updateMovesCount() {
        // Pre-increment, so the text shows the count including this move.
        movesCountText.setText((++moveCount) + "");
        ResourcesManager.getInstance().gameTouchedSound.play();
    }

    private void createBackground() {
        // Full-screen background; dithering is enabled just before it draws, which smooths colour
        // banding in the image.
        attachChild(new Sprite(360, 640, resourcesManager.backgroundRegion, vbom) {
            @Override
            protected void preDraw(GLState pGLState, Camera pCamera) {
                super.preDraw(pGLState, pCamera);
                pGLState.enableDither();
            }
        });
    }

    @Override
    public void onBackKeyPressed() {
        // The back key hands over to the menu scene through the scene manager, passing this
        // scene's type.
        SceneManager.getInstance().loadMenuScene(engine, SceneManager.SceneType.SCENE_GAME);
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
        // Detaches from its parent before releasing the scene.
        detachSelf();
        dispose();
    }

    /**
     * One sprite per brick of the puzzle shown, each carrying its Brick as user data;
     * calculateInOut walks this list.
     */
    private List<Sprite> brickSprites;

    private void createSprites() {
        // remove and clear older ones
        if (brickSprites != null && brickSprites.size() > 0) {
            // Modifiers and update handlers are cleared so a snap animation in flight stops with
            // its sprite, and touch areas are unregistered so removed bricks stop taking drags.
            for (Sprite s : brickSprites) {
                s.clearEntityModifiers();
                s.clearUpdateHandlers();
                unregisterTouchArea(s);
                detachChild(s);
            }
        }

        // The puzzle is looked up by the current index in the app settings. If nothing is found,
        // the old bricks are already gone, the texts and puzzle keep the last puzzle shown, and
        // the index goes back to it.
        Puzzle found = ResourcesManager.getInstance().getDB().get(ResourcesManager.getInstance().getAppSettings().getCurrent());

        if (found != null) {
            puzzle = found;
            puzzleNoText.setText(puzzle.getId() + "");
            movesCountText.setText("0");
            // A stored count of 0 means no best has been recorded yet.
            if (puzzle.getCount() > 0) {
                bestText.setText("best: " + puzzle.getCount());
            } else {
                bestText.setText("best: ...");
            }

            // The cleared badge is created at most once and kept while solved puzzles follow each
            // other; it is removed and dropped when an unsolved one loads.
            if (puzzle.isSolved()) {
                if (cleared == null) {
                    cleared = new Sprite(280, 1000, resourcesManager.gameClearedRegion, vbom);
                    attachChild(cleared);
                }
            } else {
                if (cleared != null) {
                    detachChild(cleared);
                    cleared = null;
                }
            }

            // Each comma-separated entry describes one brick, which Brick.parseBrick turns into
            // the column, row, direction, span and colour read below.
            String[] splitStr = puzzle.getPuzzle().split(",");

            brickSprites = new ArrayList<>();
            // A fresh board for each load, so cells of the previous puzzle don't remain occupied.
            board = new Brick[6][6]; // init board for every game

            moveCount = 0; // reset moves count

            for (String strCell : splitStr) {

                Brick brick = Brick.parseBrick(strCell);

                Sprite spriteToAdd;
                if (strCell.contains("G")) {
                    spriteToAdd = getSprite(brick);
                } else {
                    spriteToAdd = getSprite(brick);
                }
                spriteToAdd.setUserData(brick);

                // The brick's first cell is its top cell when vertical or its left cell when
                // horizontal; the switch below marks the one or two further cells it covers,
                // downward by row or rightward by column. A span other than 2 or 3 marks only the
                // first cell.
                board[brick.getY()][brick.getX()] = brick;

                switch (brick.getDirection()) {

                    case Vertical:
                        switch (brick.getRowSpan()) {
                            case 2:
                                board[brick.getY() + 1][brick.getX()] = brick;
                                break;
                            case 3:
                                board[brick.getY() + 1][brick.getX()] = brick;
                                board[brick.getY() + 2][brick.getX()] = brick;
                                break;
                        }
                        break;
                    case Horizontal:
                        switch (brick.getColSpan()) {
                            case 2:
                                board[brick.getY()][brick.getX() + 1] = brick;
                                break;
                            case 3:
                                board[brick.getY()][brick.getX() + 1] = brick;
                                board[brick.getY()][brick.getX() + 2] = brick;
                                break;
                        }
                        break;
                }

                // Registered as a touch area so the sprite receives drags.
                brickSprites.add(spriteToAdd);
                this.registerTouchArea(spriteToAdd);
                this.attachChild(spriteToAdd);
            }

            // Limits are computed only after every brick is on the board, since each brick's
            // limits depend on the cells the others hold.
            calculateInOut();

            Log.i("INFO", "abc");
        } else if (puzzle != null) {
            // No puzzle at the stored index, so the index is set back to the puzzle still shown.
            ResourcesManager.getInstance().getAppSettings().setCurrent(puzzle.getId());
        }
    }

    /**
     * Recomputes drag limits for every brick from the current board. It runs after a load and
     * after each release that moves a brick, because one brick moving changes the free cells of
     * others.
     */
    private void calculateInOut() {
        for (Sprite sprite : brickSprites) {

            Brick b = (Brick) sprite.getUserData();
            switch (b.getDirection()) {
                case Horizontal:
                    setHorizontalMaxIn(b);
                    setHorizontalMaxOut(b);
                    break;
                case Vertical:
                    setVerticalMaxIn(b);
                    setVerticalMaxOut(b);
                    break;
            }
        }
    }

    /**
     * Left limit: counts free cells from the brick's left edge toward column 0, stopping at the
     * first occupied cell, then stores that count and the sprite x it allows. Example: a span-2
     * brick at column 3 with columns 1 and 2 free and column 0 taken gives margin 2, so maxIn is
     * 467 - 200 = 267, the centre of that brick at column 1.
     */
    private void setHorizontalMaxIn(Brick b) {
        float margin = 0.0F;
        int index = b.getX();
        while (index > 0) {
            index--;
            if (board[b.getY()][index] != null) { // stop at the first occupied cell
                break;
            }
            margin++;
        }
        b.setMaxIn(getXPosition(b.getX(), b.getColSpan()) - (margin * CELL_WIDTH));
        b.setInMargin((int) margin);
    }

    /**
     * Right limit: counts free cells from the first column past the brick up to column 5. Example:
     * a span-2 brick at column 1 with columns 3 to 5 free gives margin 3, so maxOut is 267 + 300 =
     * 567, the centre of that brick at column 4.
     */
    private void setHorizontalMaxOut(Brick b) {
        float margin = 0.0F;
        int index = b.getX() + b.getColSpan();
        while (index < 6) {
            if (board[b.getY()][index] != null) { // stop at the first occupied cell
                break;
            }
            margin++;
            index++;
        }
        b.setMaxOut(getXPosition(b.getX(), b.getColSpan()) + (margin * CELL_WIDTH));
        b.setOutMargin((int) margin);
    }

    /**
     * Upper limit, toward row 0. Scene y grows up the screen while row indices grow down it, so
     * free rows are added to y. Example: a span-3 brick at row 2 with rows 0 and 1 free gives
     * margin 2, so maxIn is 519 + 200 = 719, the centre of that brick at row 0.
     */
    private void setVerticalMaxIn(Brick b) {
        float margin = 0.0F;
        int index = b.getY();
        while (index > 0) {
            index--;
            if (board[index][b.getX()] != null) { // stop at the first occupied cell
                break;
            }
            margin++;
        }
        b.setMaxIn(getYPosition(b.getY(), b.getRowSpan()) + (margin * CELL_WIDTH));
        b.setInMargin((int) margin);
    }

    /**
     * Lower limit, toward row 5: free rows below the brick are subtracted from y, so for vertical
     * bricks maxOut is the lowest y allowed and never exceeds maxIn.
     */
    private void setVerticalMaxOut(Brick b) {
        float margin = 0.0F;
        int index = b.getY() + b.getRowSpan();
        while (index < 6) {
            if (board[index][b.getX()] != null) { // stop at the first occupied cell
                break;
            }
            margin++;
            index++;
        }
        b.setMaxOut(getYPosition(b.getY(), b.getRowSpan()) - (margin * CELL_WIDTH));
        b.setOutMargin((int) margin);
    }

    /**
     * Builds a brick sprite centred on its cells, with the green texture for the green brick and a
     * span texture otherwise. Its touch handler runs the drag and release of that brick: x1 and y1
     * hold the down point, x2 and y2 the latest move point, and their comparison picks which limit
     * applies in both steps.
     */
    private Sprite getSprite(final Brick brick) {

        return new Sprite(getXPosition(brick.getX(), brick.getColSpan()),
                getYPosition(brick.getY(), brick.getRowSpan()),
                brick.isGreen() ? resourcesManager.gameGreenRegion : getRegion(brick), vbom) {
            float x1 = 0.0F, x2 = 0.0F, y1 = 0.0F, y2 = 0.0F;
            float newX = 0.0F;
            float newY = 0.0F;

            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX,
                                         float pTouchAreaLocalY) {

                // isInEvent is one flag for the whole scene: a touch arriving for any brick while
                // another is being handled is dropped, yet still reported as handled.
                if (!isInEvent) {
                    isInEvent = true; // lock other events

                    Brick b = (Brick) getUserData();
                    synchronized (this) {

                        int marginDiff = 0;
                        switch (pSceneTouchEvent.getAction()) {
                            case TouchEvent.ACTION_DOWN:
                                x1 = pSceneTouchEvent.getX();
                                y1 = pSceneTouchEvent.getY();
                                break;
                            case TouchEvent.ACTION_MOVE:

                                x2 = pSceneTouchEvent.getX();
                                y2 = pSceneTouchEvent.getY();

                                // The sprite centre follows the finger's x, clamped only on the
                                // side the finger is heading: at maxOut when it is right of the
                                // down point, at maxIn otherwise.
                                switch (b.getDirection()) {
                                    case Horizontal:
                                        newX = pSceneTouchEvent.getX();
                                        Log.i("INFO", ">>>>>>>>>> X : " + getX());
                                        Log.i("INFO", ">>>>>>>>>> newX : " + newX);
                                        Log.i("INFO", ">>>>>>>>>> b.getMaxOut() : " + b.getMaxOut());
                                        Log.i("INFO", ">>>>>>>>>> b.getMaxIn() : " + b.getMaxIn());
                                        if (x2 > x1) { // out from in

                                            if (newX > b.getMaxOut()) {
                                                setX(b.getMaxOut());
                                            } else if (newX <= b.getMaxOut()) {
                                                setX(newX);
                                            }
                                        } else {
                                            if (newX < b.getMaxIn()) {
                                                setX(b.getMaxIn());
                                            } else if (newX >= b.getMaxIn()) {
                                                setX(newX);
                                            }
                                        }
                                        break;
                                    case Vertical:

                                        newY = pSceneTouchEvent.getY();

                                        // A finger above the down point (scene y grows upward)
                                        // means moving toward row 0, limited by maxIn; otherwise
                                        // it is toward row 5, limited by maxOut.
                                        if (y2 > y1) {
                                            if (newY > b.getMaxIn()) {
                                                setY(b.getMaxIn());
                                            } else if (newY <= b.getMaxIn()) {
                                                setY(newY);
                                            }
                                        } else {
                                            if (newY < b.getMaxOut()) {
                                                setY(b.getMaxOut());
                                            } else if (newY >= b.getMaxOut()) {
                                                setY(newY);
                                            }
                                        }

                                        break;
                                }

                                break;
                            case TouchEvent.ACTION_UP:
                                // after a brick is released the following operations will be done :
                                //      1. find const pos x and y - cPos
                                //      2. check if there was a long move while dragging
                                //      3. re calculate all elements max in and max out

                                float oldPos = 0;

                                float diff; // distance from the drag limit
                                float newPos; // snapped position, cells are 100 apart

                                switch (b.getDirection()) {
                                    case Horizontal:

                                        // oldPos is the centre for the brick's current cells,
                                        // where a release that reaches no other cell springs back
                                        // to.
                                        oldPos = getXPosition(b.getX(), b.getColSpan());
                                        if (x2 > x1) {

                                            // Short of the limit, the sprite snaps to the limit if
                                            // within 45 px of it, else to one, two or three cells
                                            // short while that cell lies within the free range.
                                            // Example: span 2 at column 1, outMargin 3, maxOut
                                            // 567, released at x 480: diff 87 gives 467 and
                                            // marginDiff 2, so the brick moves to column 3. With
                                            // outMargin 1 and a release 50 px past oldPos, diff 50
                                            // fits no case and it springs back with marginDiff 0.
                                            if (getX() < b.getMaxOut()) {

                                                diff = b.getMaxOut() - getX();
                                                if (diff < 45) {
                                                    newPos = b.getMaxOut();
                                                    marginDiff = b.getOutMargin();
                                                } else if (b.getOutMargin() >= 2 && diff < 145) {
                                                    newPos = b.getMaxOut() - CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 1;
                                                } else if (b.getOutMargin() >= 3 && diff < 245) {
                                                    newPos = b.getMaxOut() - 2 * CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 2;
                                                } else if (b.getOutMargin() >= 4 && diff < 345) {
                                                    newPos = b.getMaxOut() - 3 * CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 3;
                                                } else {
                                                    newPos = oldPos;
                                                }
                                                // The brick's column is changed before the animation
                                                // runs, so the board update below already uses the
                                                // new column.
                                                b.setX(b.getX() + marginDiff);
                                                moveHorizontally(this, getX(), newPos);
                                            } else if (getX() >= b.getMaxOut()) {
                                                marginDiff = b.getOutMargin();
                                                b.setX(b.getX() + marginDiff);
                                            }


                                            // Clears the marginDiff cells just left of the new
                                            // column, then marks the brick's new cells. Example:
                                            // moving from column 1 to 3 with span 2 clears columns
                                            // 2 and 1, then marks 3 and 4.
                                            if (marginDiff > 0) {
                                                for (int i = 0; i < marginDiff; i++) {
                                                    board[b.getY()][b.getX() - (i + 1)] = null;
                                                }

                                                for (int i = 0; i < b.getColSpan(); i++) {
                                                    board[b.getY()][b.getX() + i] = b;
                                                }
                                            }
                                        } else {

                                            // Leftward release mirrors the rightward case against
                                            // maxIn, adding whole cells back toward oldPos for
                                            // each step short of the limit.
                                            if (getX() > b.getMaxIn()) {

                                                diff = getX() - b.getMaxIn();
                                                if (diff < 45) {
                                                    newPos = b.getMaxIn();
                                                    marginDiff = b.getInMargin();
                                                } else if (b.getInMargin() >= 2 && diff < 145) {
                                                    newPos = b.getMaxIn() + CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 1;
                                                } else if (b.getInMargin() >= 3 && diff < 245) {
                                                    newPos = b.getMaxIn() + 2 * CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 2;
                                                } else if (b.getInMargin() >= 4 && diff < 345) {
                                                    newPos = b.getMaxIn() + 3 * CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 3;
                                                } else {
                                                    newPos = oldPos;
                                                }
                                                b.setX(b.getX() - marginDiff);
                                                moveHorizontally(this, getX(), newPos);
                                            } else if (getX() <= b.getMaxIn()) {
                                                marginDiff = b.getInMargin();
                                                b.setX(b.getX() - marginDiff);
                                            }


                                            // After moving left, the vacated cells are the
                                            // marginDiff columns just past the brick's new right
                                            // edge.
                                            if (marginDiff > 0) {
                                                for (int i = 0; i < marginDiff; i++) {
                                                    board[b.getY()][b.getX() + b.getColSpan() + i] = null;
                                                }

                                                for (int i = 0; i < b.getColSpan(); i++) {
                                                    board[b.getY()][b.getX() + i] = b;
                                                }
                                            }
                                        }


                                        break;
                                    case Vertical:

                                        oldPos = getYPosition(b.getY(), b.getRowSpan());
                                        if (y2 > y1) {
                                            // down to up
                                            if (getY() < b.getMaxIn()) {
                                                diff = b.getMaxIn() - getY();
                                                if (diff < 45) {
                                                    newPos = b.getMaxIn();
                                                    marginDiff = b.getInMargin();
                                                } else if (b.getInMargin() >= 2 && diff < 145) {
                                                    newPos = b.getMaxIn() - CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 1;
                                                } else if (b.getInMargin() >= 3 && diff < 245) {
                                                    newPos = b.getMaxIn() - 2 * CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 2;
                                                } else if (b.getInMargin() >= 4 && diff < 345) {
                                                    newPos = b.getMaxIn() - 3 * CELL_WIDTH;
                                                    marginDiff = b.getInMargin() - 3;
                                                } else {
                                                    newPos = oldPos;
                                                }
                                                b.setY(b.getY() - marginDiff);
                                                moveVertically(this, getY(), newPos);
                                            } else if (getY() >= b.getMaxIn()) {
                                                marginDiff = b.getInMargin();
                                                b.setY(b.getY() - marginDiff);
                                            }

                                            // Vacated rows are the marginDiff rows just below the
                                            // brick's new bottom row.
                                            if (marginDiff > 0) {
                                                for (int i = 0; i < marginDiff; i++) {
                                                    board[b.getY() + b.getRowSpan() + i][b.getX()] = null;
                                                }

                                                for (int i = 0; i < b.getRowSpan(); i++) {
                                                    board[b.getY() + i][b.getX()] = b;
                                                }
                                            }
                                        } else { // up to down

                                            // Downward release mirrors this against maxOut, adding
                                            // CELL_WIDTH to y for each cell short and raising the
                                            // row index by marginDiff.
                                            if (getY() > b.getMaxOut()) {
                                                diff = getY() - b.getMaxOut();

                                                if (diff < 45) {
                                                    newPos = b.getMaxOut();
                                                    marginDiff = b.getOutMargin();
                                                } else if (b.getOutMargin() >= 2 && diff < 145) {
                                                    newPos = b.getMaxOut() + CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 1;
                                                } else if (b.getOutMargin() >= 3 && diff < 245) {
                                                    newPos = b.getMaxOut() + 2 * CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 2;
                                                } else if (b.getOutMargin() >= 4 && diff < 345) {
                                                    newPos = b.getMaxOut() + 3 * CELL_WIDTH;
                                                    marginDiff = b.getOutMargin() - 3;
                                                } else {
                                                    newPos = oldPos;
                                                }
                                                b.setY(b.getY() + marginDiff);
                                                moveVertically(this, getY(), newPos);
                                            } else if (getY() <= b.getMaxOut()) {
                                                marginDiff = b.getOutMargin();
                                                b.setY(b.getY() + marginDiff);
                                            }

                                            // Vacated rows are the marginDiff rows just above the
                                            // brick's new top row.
                                            if (marginDiff > 0) {
                                                for (int i = 0; i < marginDiff; i++) {
                                                    board[b.getY() - (i + 1)][b.getX()] = null;
                                                }

                                                for (int i = 0; i < b.getRowSpan(); i++) {
                                                    board[b.getY() + i][b.getX()] = b;
                                                }
                                            }
                                        }
                                        break;
                                }

                                // Only a release that shifted the brick recomputes limits and
                                // counts as a move; a spring-back leaves both untouched.
                                if (marginDiff > 0) {
                                    calculateInOut();
                                    updateMovesCount();
                                }

                                // A win needs a release that moves the green brick into column 4,
                                // checked once the move is counted. With span 2 that covers
                                // columns 4 and 5, the right edge of the 6-column board, which
                                // only a rightward release reaches.
                                if (b.isGreen() && b.getX() == 4 && marginDiff > 0) {
                                    onWin();
                                }

                                break;
                        }

                    }
                    isInEvent = false; // unlock this event
                }
                return true;
            }
        };
    }

    private boolean isInEvent = false;

    /**
     * Animates the sprite's x over 0.1 seconds from its release point to the snapped cell; when
     * done, all entity modifiers are cleared from the sprite.
     */
    private void moveHorizontally(Sprite spt, float xFrom, float xTo) {
        spt.registerEntityModifier(new MoveXModifier(0.1f, xFrom, xTo,
                new IEntityModifier.IEntityModifierListener() {

                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        iEntity.clearEntityModifiers();
                    }
                }));
    }

    /**
     * Same as moveHorizontally, animating y instead of x.
     */
    private void moveVertically(Sprite spt, float yFrom, float yTo) {
        spt.registerEntityModifier(new MoveYModifier(0.1f, yFrom, yTo,
                new IEntityModifier.IEntityModifierListener() {
                    @Override
                    public void onModifierStarted(IModifier<IEntity> iModifier, IEntity iEntity) {

                    }

                    @Override
                    public void onModifierFinished(IModifier<IEntity> iModifier, IEntity iEntity) {
                        iEntity.clearEntityModifiers();
                    }
                }));
    }

    /**
     * Texture for a plain brick chosen by direction and span; null for a span other than 2 or 3.
     */
    private ITextureRegion getRegion(Brick brick) {
        ITextureRegion region = null;
        switch (brick.getDirection()) {
            case Horizontal:
                switch (brick.getColSpan()) {
                    case 2:
                        region = resourcesManager.gameCol2Region;
                        break;
                    case 3:
                        region = resourcesManager.gameCol3Region;
                        break;
                }
                break;
            case Vertical:
                switch (brick.getRowSpan()) {
                    case 2:
                        region = resourcesManager.gameRow2Region;
                        break;
                    case 3:
                        region = resourcesManager.gameRow3Region;
                        break;
                }
                break;
        }
        return region;
    }

    // center x of a brick starting at column index
    private float getXPosition(float index, int colSpan) {
        // X is the centre of a one-cell brick at column 0, and each extra spanned cell adds VARY.
        // Example: index 2, span 3 gives 117 + 100 + 200 = 417.
        float x = X;
        switch (colSpan) {
            case 2:
                x += VARY;
                break;
            case 3:
                x += 2 * VARY;
                break;
        }
        return x + (index * CELL_WIDTH);
    }

    // center y of a brick starting at row index
    private float getYPosition(float index, int rowSpan) {
        // Rows go down the screen, so y falls with both the row index and the span. Example: row
        // 1, span 2 gives 819 - 50 - 100 = 669.
        float y = Y;
        switch (rowSpan) {
            case 2:
                y -= VARY;
                break;
            case 3:
                y -= 2 * VARY;
                break;
        }
        return y - (index * CELL_WIDTH);
    }

    /**
     * Advances the stored index by one and rebuilds. If that index has no puzzle, createSprites
     * leaves the board without bricks and stores the index of the last puzzle shown again.
     */
    private void next() {
        int id = puzzle.getId();
        ResourcesManager.getInstance().getAppSettings().setCurrent(++id);
        createSprites();
    }

    @Override
    public void onClick(ButtonSprite pButtonSprite, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Each button changes the stored index and rebuilds through createSprites, which also
        // resets the move count and the board.
        if (pButtonSprite == next) {
            next();
        } else if (pButtonSprite == back) {
            int id = puzzle.getId();

            // Back does nothing on the first puzzle, id 1.
            if (id > 1) {
                ResourcesManager.getInstance().getAppSettings().setCurrent(--id);
                createSprites();
            }
        } else if (pButtonSprite == restart) {
            // Restart lowers the id by one on the shared Puzzle object, so next() raises it back
            // and reloads the same puzzle from the database with a fresh board and zero moves.
            puzzle.setId(puzzle.getId() - 1);
            next();
        }
    }
}
