/*
 * Runs each camera frame through a lightning render engine that adds beauty, makeup, lookup and 3D
 * sticker effects on top of the input image. Face data reaches the engine through setMMCVInfo
 * before a frame is drawn. drawSub then paints the input as a background, lets the engine render
 * over it, reads the pixels back when a capture is armed, and runs body segmentation when any
 * registered additional info asks for it. Engine setup can be put off until initFBO, and the
 * helper that routes face, segment and touch data stays null until then. Most setters forward to
 * one level of the engine and do nothing when it is null.
 */
package com.dorviria.mcamera.mask;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.galravan.mdlog.MDLog;
import com.dorviria.mcamera.cv.MMCVInfo;
import com.dorviria.mcamera.cv.MMFrameInfo;
import com.dorviria.mcamera.cv.MMParamsInfo;
import com.dorviria.mcamera.cv.facewarp.FaceWarpProcessor;
import com.dorviria.mcamera.util.SegmentHelper;
import com.dorviria.xeengine.event.DataEvent;
import com.dorviria.xeengine.lightningrender.ILightningRender;
import com.dorviria.xeengine.lightningrender.LightningRenderBuilder;
import com.dorviria.xeengine.lightningrender.StickerModel;
import com.momocv.segmentation.SegmentationInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import util.IdGenerator;

import executor.ThreadDispatcher;

public class LightningEngineFilter extends FaceDetectFilter
{
	private ILightningRender lightningRender;
	private FaceWarpProcessor faceWarpProcessor;
	private LightningEngineHelper engineHelper;
	/**
	 * Multiplier applied to framebuffer, viewport and readback sizes; enableAntialias sets it to 1
	 * or 2, and releaseFrameBuffer puts it back to 1.
	 */
	private int antialias = 1;
	/**
	 * Set by setCapture and cleared inside get3DRenderImage, so each request yields exactly one
	 * captured frame.
	 */
	private boolean isCapture = false;
	private boolean isDrawBackGround = true;
    Capture3DImageListener mCapture3DImageListener = null;
	int cropWidth;
	int cropHeight;
	/**
	 * Crop area measured from the top-left of the unscaled output; null means the whole output is
	 * read back.
	 */
	Rect mCaptureRect = null;
	/**
	 * Keyed by mask model name; every change recomputes isSegment from all entries.
	 */
	private HashMap<String, AdditionalInfo> mAdditionalInfos = new HashMap<String, AdditionalInfo>();
	private boolean isSegment = false;
	private boolean enableBeautyFace = true;
	/**
	 * True when the constructor skipped engine init; initFBO consumes it once and then clears it.
	 */
	private boolean delayInit = false;
	/**
	 * Makes sure clearFaceInfos runs only once for each run of frames without face data;
	 * setMMCVInfo resets it when new data arrives.
	 */
	private boolean clearFaceInfo = false;

	/**
	 * Remembered so that a deferred init can add the root path again once lightningRender.init()
	 * has run.
	 */
	private String engineRootPath = "";
	private boolean delayLoadForLive = false;
	/**
	 * Volatile so that a change made from another thread is seen by the next drawSub.
	 */
	private volatile boolean enableRenderBeauty = true;
	private Runnable initCallback = null;

	public LightningEngineFilter()
	{
		this(false);
	}

	public LightningEngineFilter(boolean delay)
	{
		this(delay, false);
	}

	/**
	 * With delay true, engine init and helper creation wait until initFBO; delayLoadForLive is
	 * only passed to the builder.
	 */
	public LightningEngineFilter(boolean delay, boolean delayLoadForLive)
	{
		this.delayLoadForLive = delayLoadForLive;
		LightningRenderBuilder builder = new LightningRenderBuilder();
		builder.setDelay(delayLoadForLive);
		lightningRender = builder.build();
		faceWarpProcessor = new FaceWarpProcessor();
		faceWarpProcessor.setWarpType(104);
		// enableDepthBuffer selects the first attachment branch in initFBO, and useCache false
		// makes initFBO build a fresh framebuffer object.
		enableDepthBuffer = true;
		useCache = false;

		if (!delay)
		{
			lightningRender.init();
			lightningRender.getLogger().setLogEnable(true);
			// This runs inside the constructor, before setInitCallback can have been called, so a
			// callback only takes effect on the deferred path.
			if (initCallback != null) {
				initCallback.run();
			}
			engineHelper = new LightningEngineHelper(lightningRender);
		}
		else
		{
			delayInit = true;
		}
	}

	/**
	 * Idempotent, because engineHelper acts as the "already initialised" marker. It returns true
	 * only on the call that actually initialises, and later calls return false.
	 */
	public boolean delayInit()
	{
		if (engineHelper == null)
		{
			lightningRender.init();
			lightningRender.getLogger().setLogEnable(true);
			if (initCallback != null) {
				initCallback.run();
			}
			// setEngineRootPath may have been called before init, so the stored root is added
			// again once the engine is up.
			if (!TextUtils.isEmpty(engineRootPath)) {
				lightningRender.addLibraryPath(engineRootPath);
			}
			engineHelper = new LightningEngineHelper(lightningRender);
			return true;
		}

		return false;
	}

	@Override
	public void destroy()
	{
		super.destroy();

		if (lightningRender != null)
			lightningRender.release();
		if (faceWarpProcessor != null)
			faceWarpProcessor.release();
	}

	/**
	 * Builds the framebuffer at the antialiased size; for example, 720x1280 with antialias 2
	 * becomes 1440x2560. A bad status throws, so a broken target never reaches drawSub.
	 */
	@Override
	protected void initFBO()
	{
		if (glFrameBuffer != null)
			glFrameBuffer.c();

		if (useCache)
			glFrameBuffer = project.android.imageprocessing.c_2.c().b(getWidth() * antialias, getHeight() * antialias);
		else
			glFrameBuffer = new project.android.imageprocessing.b(getWidth() * antialias, getHeight() * antialias);

		if (enableDepthBuffer)
			glFrameBuffer.a(getWidth() * antialias, getHeight() * antialias);
		else
			glFrameBuffer.b(getWidth() * antialias, getHeight() * antialias);

		int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
		if (status != GLES20.GL_FRAMEBUFFER_COMPLETE)
			throw new RuntimeException(this + ": Failed to set up render buffer with status " + status + " and error " + GLES20.glGetError());

		// Deferred init runs here, after the framebuffer is set up. Clearing the flag stops later
		// rebuilds, for example on a resize, from calling delayInit again.
		if (delayInit)
		{
			delayInit();
			delayInit = false;
		}
	}

	@Override
	public void releaseFrameBuffer()
	{
		// Drops the stored face info and resets antialias, so the next initFBO starts at the plain
		// size unless enableAntialias is called again.
		super.releaseFrameBuffer();
		mmcvInfo = null;
		antialias = 1;//重置抗锯齿状态
	}

	/**
	 * Clears colour and depth over the full scaled area, then draws the input texture as a
	 * full-screen strip of four vertices that the engine renders over.
	 */
	protected void drawBgFrame()
	{
		GLES20.glViewport(0, 0, width * antialias, height * antialias);
		GLES20.glClearColor(getBackgroundRed(), getBackgroundGreen(), getBackgroundBlue(), getBackgroundAlpha());
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		GLES20.glUseProgram(programHandle);
		passShaderValues();
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
		GLES20.glDisableVertexAttribArray(positionHandle);
		GLES20.glDisableVertexAttribArray(texCoordHandle);
	}


	/**
	 * While a capture is armed the background is skipped, so the pixels read back hold only what
	 * the engine drew. The engine itself is called only when enableRenderBeauty is on and
	 * renderTest passes.
	 */
	@Override
	public void drawSub()
	{
		if (!isCapture)
		{
			isDrawBackGround = true;
		}
		else
		{
			isDrawBackGround = false;
		}

		if (isDrawBackGround)
		{
			drawBgFrame();
		}
		// The viewport uses the unscaled size, while the engine's render call receives the
		// antialiased size computed just below.
		GLES20.glViewport(0, 0, width, height);
		GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
		int viewport_width = getWidth() * antialias;
		int viewport_height = getHeight() * antialias;
		if (enableRenderBeauty && lightningRender.renderTest())
		{
			lightningRender.render(viewport_width, viewport_height);
		}

		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
		// The readback happens after the engine render and before segmentation, so it captures the
		// frame as the engine left it.
		if (isCapture && !isDrawBackGround)
		{
			get3DRenderImage();
		}

		if (isSegment)
		{
			processSegmentByMomo();
		}

		// If no setMMCVInfo call came in since the last frame, the engine's face infos are cleared
		// once. Nulling mmcvInfo afterwards keeps this frame's data from being reused on the next
		// frame.
		if (mmcvInfo == null && !clearFaceInfo) {
			clearFaceInfo = true;
			engineHelper.clearFaceInfos();
		}
		mmcvInfo = null;
	}

	/**
	 * Wraps the frame bytes as NV21 with a row step equal to the width and passes them to the
	 * segmentation helper, together with the camera facing and the rotation values. A null result
	 * or a zero-sized mask leaves the engine's previous segment info in place.
	 */
	private void processSegmentByMomo()
	{
		if ((mmcvInfo == null) || (mmcvInfo.frameData == null)) {
			MDLog.e("LightingRending", "mmcv is null or mmcv.frameInfo is null");
			return;
		}
		mmcvFrame.setFormat(ImageFormat.NV21);
		mmcvFrame.setDataPtr(mmcvInfo.frameData);
		mmcvFrame.setDataLen(mmcvInfo.frameData.length);
		mmcvFrame.setWidth(mmcvInfo.getWidth());
		mmcvFrame.setHeight(mmcvInfo.getHeight());
		mmcvFrame.setStep_(mmcvInfo.getWidth());

		params.setFlipedShow(SegmentHelper.isFrontCamera());
		params.setRotateDegree(SegmentHelper.getRotateDegree());
		params.setRestoreDegree(SegmentHelper.getRestoreDegree());
		SegmentationInfo segmentationInfo = SegmentHelper.process(mmcvFrame, params);
		if ((segmentationInfo == null) || (segmentationInfo.mask_height == 0) || (segmentationInfo.mask_width == 0)) {
			return;
		}
		engineHelper.setSegmentInfo(segmentationInfo.mask_, segmentationInfo.mask_width, segmentationInfo.mask_height);
	}

	/**
	 * Face and frame data for the current frame only; drawSub nulls it at the end of each draw.
	 */
	MMCVInfo mmcvInfo;
	/**
	 * A single frame descriptor and a single params object, reused by every segmentation call
	 * instead of being allocated per frame.
	 */
	MMFrameInfo mmcvFrame = new MMFrameInfo();
	MMParamsInfo params = new MMParamsInfo(4);

	@Override
	public void cancelDraw()
	{
	}

	/*******
	 * 专用方法或接口
	 *********************/
	public ILightningRender getXEDirector()
	{
		return lightningRender;
	}

	public LightningEngineHelper getEngineDispather()
	{
		return engineHelper;
	}

	public boolean containMakeup()
	{
		if (lightningRender == null)
		{
			return false;
		}
		return lightningRender.getMakeupLevel().isEffectActive();
	}

	/**
	 * Takes effect for framebuffer size at the next initFBO, but drawSub and captures read the new
	 * value right away.
	 */
	public void enableAntialias(boolean enable)
	{
		antialias = enable ? 2 : 1;
	}

	public void setWarpScaleFactor(float factor)
	{
		if (faceWarpProcessor != null)
			faceWarpProcessor.setScaleFactor(factor);
	}

	public void setFaceWarpType(int type)
	{
		if (faceWarpProcessor != null)
			faceWarpProcessor.setWarpType(type);
	}

	public void changeOrigin(boolean isOrigin)
	{

	}

	/****** 美妆相关方法或接口 ********************/
	public void addMakeup(String texturePatch)
	{
		if (lightningRender != null)
		{
			lightningRender.addLibraryPath(texturePatch);
			lightningRender.getMakeupLevel().addEffect(texturePatch);
		}
	}

	public void removeMakeupAll()
	{
		if (lightningRender != null)
		{
			lightningRender.getMakeupLevel().removeAll();
		}
	}

	public void removeMakeupWithType(String type)
	{
		if (lightningRender != null)
		{
			lightningRender.getMakeupLevel().removeWithType(type);
		}
	}

	public void setMakeupIntensity(String type, float level)
	{
		if (lightningRender != null)
		{
			lightningRender.getMakeupLevel().setEffectIntensity(type, level);
		}
	}

	public void setLipsTexture(int texType)
	{
		if (lightningRender != null)
		{
			lightningRender.getMakeupLevel().setLipsEffect(texType);
		}
	}

	public void disableEffect(String effectName, boolean disabled)
	{
		if (lightningRender != null)
		{
			lightningRender.getMakeupLevel().disableEffect(effectName, disabled);
		}
	}

	/********************************* add 3d mask ***************************************/
	public void clearAllEngineStickerModel()
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().removeAll();
		}
	}

	public void clearEngineStickerModelWidthId(String mid)
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().removeByID(mid);
		}
	}

	public void clearEngineStickerModelWithBussineType(String businessType)
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().removeByBusinessType(businessType);
		}
	}

	public void addEnginStickerModel(StickerModel model)
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().add(model);
		}
	}

	public void addEnginStickerModel(StickerModel model, ILightningRender.StickerListener listener)
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().add(model);
			lightningRender.getStickerLevel().addListener(listener);
		}
	}

	public void setTextureData(String materialId, byte[] textureData, int width, int height)
	{
		if (lightningRender != null)
		{
			lightningRender.getStickerLevel().setTextureData(materialId, textureData, width, height);
		}
	}

	public void handEvent(MotionEvent event, View parent)
	{
		if (engineHelper != null)
		{
			engineHelper.handEvent(event, parent);
		}
	}

	public boolean touchHitTest(float x, float y, int width, int height)
	{
		if (engineHelper != null)
		{
			return engineHelper.touchHitTest(x, y, width, height);
		}
		return false;
	}

	public void setLookup0Intensity(float value)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setIntensity(0, value);
		}
	}

	public void setLookup1Intensity(float value)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setIntensity(1, value);
		}
	}

	@Deprecated
	public void setLookupIntensity(float value)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setIntensity(value);
		}
	}

	public void setLookup0Path(String path)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setPath(0, path);
		}
	}

	public void setLookup1Path(String path)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setPath(1, path);
		}
	}

	@Deprecated
	public void setLookupPath(String path)
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().setPath(path);
		}
	}

	public void clearLookup0()
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().clear(0);
		}
	}

	public void clearLookup1()
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().clear(1);
		}
	}

	public void clearLookup()
	{
		if (lightningRender != null)
		{
			lightningRender.getLookupLevel().clear();
		}
	}

	/**
	 * The path is stored only when the engine exists, so that a deferred init can add it again.
	 */
	public void setEngineRootPath(String path)
	{
		if (lightningRender != null)
		{
			lightningRender.addLibraryPath(path);
			engineRootPath = path;
		}
	}

	public void addLibraryPath(String path)
	{
		if (lightningRender != null)
		{
			lightningRender.addLibraryPath(path);
		}
	}

	/**
	 * Resolves the model folder: a non-empty search path gives esPath/searchPath/, otherwise
	 * folderPath/ is used. Each sticker's own subfolder is then added, and one engine model per
	 * sticker is queued. Registering the additional info under the model name last updates
	 * isSegment.
	 */
	public void add3DMaskModel(MaskModel model)
	{
		String folderPath = model.getFolderPath();
		String searchPath = model.getXengineSearchPath();
		if (searchPath != null && !searchPath.isEmpty())
		{
			folderPath = model.getXengineEsPath() + File.separator + searchPath + File.separator;
		}
		else if (folderPath != null)
		{
			folderPath += File.separator;
		}

		if (folderPath != null)
		{
			addLibraryPath(folderPath);
		}

		for (Sticker sticker : model.getStickers())
		{
			// indexOf returns the first equal element, so the generated type is "type_position";
			// for example, model type 3 and the second sticker give "3_1".
			int index = model.getStickers().indexOf(sticker);
			if (sticker.getStickerType() == null || sticker.getStickerType().isEmpty())
			{
				sticker.setStickerType(model.getModelType() + "_" + index);
			}

			String stickerPath = null;
			if (searchPath != null && !searchPath.isEmpty())
			{
				stickerPath = model.getXengineEsPath() + File.separator + searchPath + File.separator + sticker.getImagePreName() + File.separator;
			}
			else if (model.getFolderPath() != null)
			{
				stickerPath = model.getFolderPath() + File.separator + sticker.getImagePreName() + File.separator;
			}

			if (stickerPath != null)
			{
				addLibraryPath(stickerPath);
			}

			StickerModel engineModel = makeEngineModel(model, sticker);
			addEnginStickerModel(engineModel);
		}

		setAdditionalInfo(model.getName(), model.getAdditionalInfo());
	}

	/**
	 * Same path and type handling as the other overload, but the listener is registered once for
	 * every sticker that gets added.
	 */
	public void add3DMaskModel(MaskModel model, ILightningRender.StickerListener listener)
	{
		String folderPath = model.getFolderPath();
		String searchPath = model.getXengineSearchPath();
		if (searchPath != null && !searchPath.isEmpty())
		{
			folderPath = model.getXengineEsPath() + File.separator + searchPath + File.separator;
		}
		else if (folderPath != null)
		{
			folderPath += File.separator;
		}

		if (folderPath != null)
		{
			addLibraryPath(folderPath);
		}

		for (Sticker sticker : model.getStickers())
		{
			int index = model.getStickers().indexOf(sticker);
			if (sticker.getStickerType() == null || sticker.getStickerType().isEmpty())
			{
				sticker.setStickerType(model.getModelType() + "_" + index);
			}

			String stickerPath = null;
			if (searchPath != null && !searchPath.isEmpty())
			{
				stickerPath = model.getXengineEsPath() + File.separator + searchPath + File.separator + sticker.getImagePreName() + File.separator;
			}
			else if (model.getFolderPath() != null)
			{
				stickerPath = model.getFolderPath() + File.separator + sticker.getImagePreName() + File.separator;
			}

			if (stickerPath != null)
			{
				addLibraryPath(stickerPath);
			}

			StickerModel engineModel = makeEngineModel(model, sticker);
			addEnginStickerModel(engineModel, listener);
		}

		setAdditionalInfo(model.getName(), model.getAdditionalInfo());
	}

	/**
	 * Uses the same path rule as add3DMaskModel, and falls back to the bare image prefix when the
	 * model has neither a search path nor a folder. The sticker ID is derived from that path, and
	 * a non-positive duration is stored as -1.
	 */
	private StickerModel makeEngineModel(MaskModel model, Sticker sticker)
	{
		StickerModel engineModel = new StickerModel();

		String stickerPath = null;
		String searchPath = model.getXengineSearchPath();
		if (searchPath != null && !searchPath.isEmpty())
		{
			stickerPath = model.getXengineEsPath() + File.separator + model.getXengineSearchPath() + File.separator + sticker.getImagePreName() + File.separator;
		}
		else if (model.getFolderPath() != null)
		{
			stickerPath = model.getFolderPath() + File.separator + sticker.getImagePreName() + File.separator;
		}
		else
		{
			stickerPath = sticker.getImagePreName() + File.separator;
		}

		engineModel.setAssetPath(stickerPath);
		engineModel.setStickerId(IdGenerator.generate(stickerPath));
		engineModel.setBusinessType(String.valueOf(model.getModelType()));
		engineModel.setDuration(model.getDuration() > 0 ? model.getDuration() : -1);

		return engineModel;
	}

	/**
	 * Unlike the other forwarders, there is no null check on lightningRender here.
	 */
	public void sendEvent(DataEvent event)
	{
		lightningRender.sendEvent(event);
	}

	/**
	 * The flag also decides whether setMMCVInfo runs the face warp. It only changes when the
	 * engine exists.
	 */
	public void enableBeautyFace(boolean enable)
	{
		if (lightningRender != null)
		{
			enableBeautyFace = enable;
			lightningRender.getBeautyLevel().setEnable(enable);
			lightningRender.getLookupLevel().setEnable(enable);
		}
	}

	public void setSkinSmoothVersion(int version)
	{
		if (lightningRender != null)
		{
			lightningRender.getBeautyLevel().setSkinSmoothVersion(version);
		}
	}

	@Deprecated
	public void switchDoki(boolean doki)
	{
		if (lightningRender != null)
		{
			lightningRender.getBeautyLevel().setSkinSmoothVersion(doki ? 1 : 0);
		}
	}

	public void setDegreeV3SubVersion(int subVersion)
	{
		if (lightningRender == null)
		{
			return;
		}
		lightningRender.getBeautyLevel().setDegreeV3SubVersion(subVersion);
	}

	public void setSkinWhiteVersion(int version)
	{
		if (lightningRender != null)
		{
			lightningRender.getBeautyLevel().setSkinWhiteningVersion(version);
		}
	}

	public void setSkinWhiteningVersion(int version)
	{
		if (lightningRender == null)
		{
			return;
		}
		lightningRender.getBeautyLevel().setSkinWhiteningVersion(version);
	}

	public void setWhitenV3SubVersion(int subVersion)
	{
		if (lightningRender == null)
		{
			return;
		}
		lightningRender.getBeautyLevel().setWhitenV3SubVersion(subVersion);
	}

	/**
	 * The eight listed skin and face keys go to the engine's beauty level, and any other key,
	 * including null, goes to the face warp processor.
	 */
	public void setFaceBeautyValue(String key, float value)
	{
		if (TextUtils.equals("skin_smooth", key)||
				TextUtils.equals("skin_whitening", key)||
				TextUtils.equals("skin_ruddy", key)||
				TextUtils.equals("eye_brighten", key) ||
				TextUtils.equals("teeth_whiten", key) ||
				TextUtils.equals("skin_sharpen", key) ||
				TextUtils.equals("remove_nasolabial_floads", key) ||
				TextUtils.equals("remove_pouch", key))
		{
			if (lightningRender != null)
			{
				lightningRender.getBeautyLevel().setFaceBeautyValue(key, value);
			}
		}
		else
		{
			if (faceWarpProcessor != null)
				faceWarpProcessor.setFaceBeautyValue(key, value);
		}
	}

	/**
	 * A null info removes the key. isSegment ends up true if any remaining entry enables body
	 * segmentation; for example, with two models where only one enables it, removing the other
	 * leaves segmentation on.
	 */
	public void setAdditionalInfo(String key, AdditionalInfo additionalInfo)
	{
		if (additionalInfo == null)
		{
			mAdditionalInfos.remove(key);
		}
		else
		{
			mAdditionalInfos.put(key, additionalInfo);
		}

		isSegment = false;
		for (Map.Entry<String, AdditionalInfo> entry : mAdditionalInfos.entrySet())
		{
			if (entry.getValue() != null && entry.getValue().isBodySegmentDetectEnable())
			{
				isSegment = true;
				break;
			}
		}
	}

	/**
	 * Arms a single readback on the next drawSub; the rect is kept for later captures until it is
	 * replaced.
	 */
	public void setCapture(boolean value, Rect rect)
	{
		isCapture = value;
		mCaptureRect = rect;
	}

	public void enableRenderBeauty(boolean enable)
	{
		enableRenderBeauty = enable;
	}

	/**
	 * The buffer holds four RGBA bytes per pixel at the antialiased size. A full 720x1280 frame
	 * with antialias 2 reads 1440x2560 pixels, which is 14,745,600 bytes. The matrix scales by
	 * 1/scale, so the listener receives a 720x1280 bitmap again.
	 */
	private void get3DRenderImage()
	{
		final ByteBuffer buffer;
		final int scale = antialias;
		final int readWidth;
		final int readHeight;
		if (mCaptureRect != null)
		{
			cropWidth = mCaptureRect.right - mCaptureRect.left;
			cropHeight = mCaptureRect.bottom - mCaptureRect.top;
			readWidth = cropWidth * scale;
			readHeight = cropHeight * scale;
			// glReadPixels counts rows from the bottom, so the top edge of the rect is converted:
			// at antialias 1, with height 1280, top 100 and cropHeight 400, captureY is
			// 1280 - 100 - 400 = 780. The result is scaled to the framebuffer size.
			int captureY = (height - mCaptureRect.top - cropHeight) * scale;
			buffer = ByteBuffer.allocate(readWidth * readHeight << 2);
			buffer.position(0);
			GLES20.glReadPixels(mCaptureRect.left * scale, captureY, readWidth, readHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
		}
		else
		{
			readWidth = getWidth() * scale;
			readHeight = getHeight() * scale;
			buffer = ByteBuffer.allocate(readWidth * readHeight << 2);
			buffer.position(0);
			GLES20.glReadPixels(0, 0, readWidth, readHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE,  buffer);
		}
		buffer.position(0);
		isCapture = false;
		// Bitmap building and flipping run off the GL thread; the runnable uses the sizes taken
		// at read time, so a later setCapture call or another capture cannot change them.
		ThreadDispatcher.post(2, new Runnable()
		{
			@Override
			public void run()
			{
				Bitmap bitmap = Bitmap.createBitmap(readWidth, readHeight, Bitmap.Config.ARGB_8888);
				bitmap.copyPixelsFromBuffer(buffer);
				// Without a listener the bitmap is still built from the buffer, but nothing
				// receives it.
				if (mCapture3DImageListener != null)
				{
					// GL rows start at the bottom, so flip vertically
					Matrix matrix = new Matrix();
					matrix.postScale(1f / scale, -1f / scale);
					matrix.postRotate(0);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0, readWidth, readHeight, matrix, true);
					mCapture3DImageListener.get3DRenderImage(bitmap);
				}
			}
		});
	}

	public void setCapture3DImageListener(Capture3DImageListener listener)
	{
		mCapture3DImageListener = listener;
	}

	/**
	 * Must be called before drawSub for a frame, because drawSub consumes and then clears
	 * mmcvInfo. Face info always goes to the helper, and body warp info is added only when
	 * transBodyInfo is set.
	 */
	@Override
	public void setMMCVInfo(MMCVInfo mmcv)
	{
		if (enableBeautyFace)
		{
			faceWarpProcessor.process(mmcv);
		}
        engineHelper.setFaceInfo(mmcv);
        if (mmcv.transBodyInfo) {
            engineHelper.setBodyWarpInfo(mmcv);
        }
        this.mmcvInfo = mmcv;
        clearFaceInfo = false;
	}

	@Override
	public void clearPoints()
	{
	}

	@Override
	public void resetSticker(Sticker sticker)
	{
	}

	public void setInitCallback(Runnable initCallback) {
		this.initCallback = initCallback;
	}

	public void setDeblurParams(float radius, float scale, float angle){

	}

	public void setDeblurEnable(boolean isEnable){

	}
}
