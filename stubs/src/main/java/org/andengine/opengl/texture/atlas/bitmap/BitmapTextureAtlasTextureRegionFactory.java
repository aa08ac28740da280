/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: makes a region of an asset
 * image, sized from the image's bounds. A missing asset fails here.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;

import java.io.IOException;
import java.io.InputStream;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String assetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
        TextureRegion region = fromAsset(pBitmapTextureAtlas, pContext, pAssetPath);
        // Only checks the fit. Unlike AndEngine, the image is never put on the atlas and the
        // region keeps no position.
        pBitmapTextureAtlas.checkFits(region, pTextureX, pTextureY);
        return region;
    }

    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
        TextureRegion region = fromAsset(pBuildableBitmapTextureAtlas, pContext, pAssetPath);
        pBuildableBitmapTextureAtlas.add(region);
        return region;
    }

    private static TextureRegion fromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath) {
        String path = assetBasePath + pAssetPath;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image's size is read, and no pixels are ever decoded, even when the atlas
        // loads.
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(path)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading Bitmap from asset: " + path, e);
        }
        return new TextureRegion(pBitmapTextureAtlas, path, options.outWidth, options.outHeight);
    }
}
