/*
 * Holds, as one shared instance, the engine, activity, camera, vertex buffer manager, settings and
 * database handles, plus every texture region, font and sound the scenes draw or play.
 * prepareManager must run first, since each load method reads activity. Splash, menu and game
 * assets are loaded and unloaded in separate groups as scenes change. Menu atlases are kept and
 * reloaded in place, while game atlases and sounds are built anew on each load and released on
 * unload. backgroundAtlas is shared by the menu and game groups, so both load and unload it.
 */
package com.ralverex.unblockit;

import android.graphics.Typeface;

import com.ralverex.unblockit.db.DBHelper;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourcesManager {
	
	/**
	 * Created eagerly when the class initializes; with only the implicit constructor, getInstance
	 * returns this one object and scenes read its public fields directly.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**
	 * These four stay null until prepareManager sets them.
	 */
	public Engine engine;
	public GameActivity activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	public Font font;
	/**
	 * Static, and replaced on each prepareManager call, so the getters return whatever the latest
	 * call built.
	 */
	private static AppSettings appSettings;
	private static DBHelper db;
	
	//Menu Resources
	public ITextureRegion splash_region;
	/**
	 * Menu regions only point into their atlases, so they stay usable across unloadMenuTextures
	 * and loadMenuTextures because those atlas objects are kept.
	 */
	public ITextureRegion play_region;
	public ITextureRegion more_region;
	public ITextureRegion exit_region;
	public ITextureRegion logoRegion;
	public ITextureRegion backgroundRegion;
	public ITextureRegion borderRegion;
	public Font puzzleFont;
	public Font bestFont;
	//SPLASH Resources
    private BitmapTextureAtlas splashTextureAtlas;
    private BuildableBitmapTextureAtlas menuTextureAtlas;
    private BitmapTextureAtlas backgroundAtlas;
    private BitmapTextureAtlas logoAtlas;
    private BitmapTextureAtlas borderAtlas;
    
    //Game Resources
    private BitmapTextureAtlas gameTopbarAtlas;
    private BitmapTextureAtlas gameBoardAtlas;
    private BitmapTextureAtlas gameNextAtlas;
    private BitmapTextureAtlas gameBackAtlas;
    private BitmapTextureAtlas gameLogoAtlas;
    private BitmapTextureAtlas gameRow2Atlas;
    private BitmapTextureAtlas gameRow3Atlas;
    private BitmapTextureAtlas gameCol2Atlas;
    private BitmapTextureAtlas gameCol3Atlas;
    private BitmapTextureAtlas gameGreenAtlas;
    private BitmapTextureAtlas gameWinnerAtlas;
    private BitmapTextureAtlas gameRestartAtlas;
    private BitmapTextureAtlas gameClearedAtlas;
    
    public ITextureRegion gameTopbarRegion;
    public ITextureRegion gameBoardRegion;
    public ITextureRegion gameNextRegion;
    public ITextureRegion gameBackRegion;
    public ITextureRegion gameLogoRegion;
    public ITextureRegion gameRow2Region;
    public ITextureRegion gameRow3Region;
    public ITextureRegion gameCol2Region;
    public ITextureRegion gameCol3Region;
    public ITextureRegion gameGreenRegion;
    public ITextureRegion gameWinnerRegion;
    public ITextureRegion gameRestartRegion;
    public ITextureRegion gameClearedRegion;
    
    //Sounds and Audio
    public Sound gameTouchedSound;
    public Sound gameWinSound;
	
	/**
	 * Method for getting the instance of resources manager
	 * @return
	 */
	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
	
	/**
	 * Prepare the Resource Manager
	 * @param engine
	 * @param activity
	 * @param camera
	 * @param vbom
	 */
	public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
		// Each call reaches the same INSTANCE, so these lines fill fields of the shared manager.
		ResourcesManager.getInstance().engine = engine;
		ResourcesManager.getInstance().activity = activity;
		ResourcesManager.getInstance().camera = camera;
		ResourcesManager.getInstance().vbom = vbom;
		// Built from the application context each time this runs, replacing any earlier objects.
		appSettings = new AppSettings(activity.getApplicationContext());
		db = new DBHelper(activity.getApplicationContext());
	}
	
	/**
	 * Gets App Settings object
	 * @return
	 */
	public AppSettings getAppSettings() {
		return appSettings;
	}

	/**
	 * Gets DB Helper object
	 * @return
	 */
	public DBHelper getDB() {
		return db;
	}
	/**
	 * Load Splash Screen
	 */
    public void loadSplashScreen() {
        // The base path is global to the region factory, so each loader sets it before creating
        // regions; the file name here resolves under gfx/.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 600, 285, TextureOptions.BILINEAR);
        splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splashscreen1.png", 0, 0);
        // Until the atlas is loaded, its region has no texture on the GPU to draw from.
        splashTextureAtlas.load();
    }

    /**
     * Unload Splash Screen
     */
    public void unloadSplashScreen() {
    	splashTextureAtlas.unload();
    	// Cleared along with the texture; a later loadSplashScreen builds a new atlas and region.
    	splash_region = null;
    }
    /**
     * Load menu resources
     */
    public void loadMenuResources() {
        // Runs once from createMenuScene; later returns to the menu use loadMenuTextures, which
        // only reloads the atlases made here.
        loadMenuGraphics();
        loadMenuAudio();
        loadMenuFonts();
    }
	
    /**
     * Load menu graphics
     */
    private void loadMenuGraphics() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        logoAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 526, 116, TextureOptions.BILINEAR);
        logoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(logoAtlas, activity, "logo.png", 0, 0);
        logoAtlas.load();
        
        borderAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 582, 581, TextureOptions.BILINEAR);
        borderRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(borderAtlas, activity, "menu_back.png", 0, 0);
        borderAtlas.load();
        
        backgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 720, 1280, TextureOptions.BILINEAR);
        backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundAtlas, activity, "background.png", 0, 0);
        backgroundAtlas.load();
        
        // The three buttons get no x and y because the builder places them, and build must succeed
        // before the atlas can be loaded.
        menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1280, 1280, TextureOptions.BILINEAR);
        play_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "puzzles.png");
        more_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "moregsmes.png");
        exit_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "exit.png");
        try {
			// The builder arguments ask for no border spacing, one pixel between packed images and
			// no padding.
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			menuTextureAtlas.load();
			
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// On a build failure only a log entry is written, and this atlas is not loaded.
			Debug.e(e);
		}
    }

    /**
     * Load Music files for menu
     */
    private void loadMenuAudio() {
    	
    }
    
    /**
     * Load fonts for menu UI
     */
    private void loadMenuFonts() {
    	
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own 256x256 glyph texture from a system typeface: bold 60, bold 40
        // and normal 30.
        font = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 60);
        puzzleFont = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40);
        bestFont = FontFactory.create(activity.getFontManager(), activity.getTextureManager(), 256, 256, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 30);
        // Fonts are loaded once here, and neither unload method touches them, so they stay
        // available to the menu and game scenes.
        font.load();
        puzzleFont.load();
        bestFont.load();
    }

    /**
     * Unload the menu resources
     */
    public void unloadMenuTextures() {
    	// Only GPU textures are freed; the atlas objects and regions are kept so loadMenuTextures
    	// can bring them back without rebuilding.
    	backgroundAtlas.unload();
        menuTextureAtlas.unload();
        logoAtlas.unload();
        borderAtlas.unload();
    }

    /**
     * Load the menu resources
     */
    public void loadMenuTextures() {
    	// Precondition: loadMenuResources has already run, because this only reloads atlases
    	// created there.
    	backgroundAtlas.load();
        menuTextureAtlas.load();
        logoAtlas.load();
        borderAtlas.load();
    }
  
    /**
     * Unload the Game's Resources
     */
	public void unloadGameResources() {
		// The shared background goes too; loadMenuTextures loads it again when the menu returns.
		backgroundAtlas.unload();
    	gameLogoAtlas.unload();
    	gameTopbarAtlas.unload();
    	gameNextAtlas.unload();
    	gameBackAtlas.unload();
    	gameBoardAtlas.unload();
    	gameRow2Atlas.unload();
    	gameRow3Atlas.unload();
    	gameCol2Atlas.unload();
    	gameCol3Atlas.unload();
    	gameGreenAtlas.unload();
    	gameWinnerAtlas.unload();
    	gameRestartAtlas.unload();
    	gameClearedAtlas.unload();
    	
		// Regions are cleared because their atlases are discarded; the next loadGameGraphics makes
		// new atlases and regions.
		gameLogoRegion = null;
		gameTopbarRegion = null;
		gameNextRegion = null;
		gameBackRegion = null;
		gameBoardRegion = null;
		gameRow2Region = null;
		gameRow3Region = null;
		gameCol2Region = null;
		gameCol3Region = null;
		gameGreenRegion = null;
		gameWinnerRegion = null;
		gameRestartRegion = null;
		gameClearedRegion = null;
		// Sounds are released, not paused, so loadGameAudio must create them again before the next
		// game.
		gameTouchedSound.release();
		gameWinSound.release();
	}
	/**
	 * Load the Game's Resources
	 */
	public void loadGameResources() {
		// Needs loadMenuResources to have run earlier, because loadGameGraphics reloads
		// backgroundAtlas, which is only created there.
		loadGameGraphics();
		loadGameFonts();
		loadGameAudio();
	}

	/**
	 * Load the Game's Graphics
	 */
	private void loadGameGraphics() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		
		// unloadMenuTextures freed this atlas when the game was entered, so the game scene would
		// have no background texture without this reload.
		backgroundAtlas.load(); //reload background image
		// The game keeps its own logo atlas at 358x113, separate from the menu's 526x116 one,
		// although both read logo.png.
		gameLogoAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 358, 113, TextureOptions.BILINEAR);
		gameLogoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameLogoAtlas, activity, "logo.png", 0, 0);
		gameLogoAtlas.load();
		
		gameTopbarAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 614, 182, TextureOptions.BILINEAR);
		gameTopbarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTopbarAtlas, activity, "button_bar.png", 0, 0);
		gameTopbarAtlas.load();
		
		gameNextAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 76, 56, TextureOptions.BILINEAR);
		gameNextRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameNextAtlas, activity, "next.png", 0, 0);
		gameNextAtlas.load();
		
		gameBackAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 76, 56, TextureOptions.BILINEAR);
		gameBackRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameBackAtlas, activity, "back.png", 0, 0);
		gameBackAtlas.load();
		
		gameBoardAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 659, 614, TextureOptions.BILINEAR);
		gameBoardRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameBoardAtlas, activity, "images_back.png", 0, 0);
		gameBoardAtlas.load();
		
		// Row and column pieces are sized in 100-pixel units: row2 is 100x200, row3 100x300, col2
		// 200x100 and col3 300x100.
		gameRow2Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100, 200, TextureOptions.BILINEAR);
		gameRow2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameRow2Atlas, activity, "row2.png", 0, 0);
		gameRow2Atlas.load();
		
		gameRow3Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 100, 300, TextureOptions.BILINEAR);
		gameRow3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameRow3Atlas, activity, "row3.png", 0, 0);
		gameRow3Atlas.load();
		
		gameCol2Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 200, 100, TextureOptions.BILINEAR);
		gameCol2Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameCol2Atlas, activity, "col2.png", 0, 0);
		gameCol2Atlas.load();
		
		gameCol3Atlas = new BitmapTextureAtlas(activity.getTextureManager(), 300, 100, TextureOptions.BILINEAR);
		gameCol3Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameCol3Atlas, activity, "col3.png", 0, 0);
		gameCol3Atlas.load();
		
		gameGreenAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 200, 100, TextureOptions.BILINEAR);
		gameGreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameGreenAtlas, activity, "green.png", 0, 0);
		gameGreenAtlas.load();
		
		gameWinnerAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 641, 642, TextureOptions.BILINEAR);
		gameWinnerRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameWinnerAtlas, activity, "win.png", 0, 0);
		gameWinnerAtlas.load();
		
		gameRestartAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 328, 66, TextureOptions.BILINEAR);
		gameRestartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameRestartAtlas, activity, "restart.png", 0, 0);
		gameRestartAtlas.load();
		
		gameClearedAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 144, 145, TextureOptions.BILINEAR);
		gameClearedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameClearedAtlas, activity, "cleared.png", 0, 0);
		gameClearedAtlas.load();
	}

	/**
	 * Load the game's fonts
	 */
	private void loadGameFonts() {
		
	}

	/**
	 * Load Sounds
	 */
	private void loadGameAudio() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("sound/");
		// Any exception while creating either sound is caught and dropped, so the game goes on and
		// that field keeps whatever it held before.
		try {
			gameTouchedSound = SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity, "sound/touched.ogg");
			gameWinSound = SoundFactory.createSoundFromAsset(activity.getEngine().getSoundManager(), activity, "sound/solved.mp3");
		}catch(Exception e) {	}
	}
	
}
