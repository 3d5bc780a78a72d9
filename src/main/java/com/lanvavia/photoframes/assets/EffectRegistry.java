/*
 * Builds a fixed catalogue of GPUImage filter types, each wrapped in a PhotoEffect that pairs the
 * filter's Class object with a display string. All the work happens in the constructor, which
 * fills the public list in one pass, so a registry is complete as soon as it exists.
 * EffectRegistryFactory hands out a fresh registry on each get(). No filter object is created
 * here, only class references are stored, so any code that applies an effect has to build the
 * filter from the stored class itself. Entries are added in alphabetical order of class name, and
 * that order becomes the list's index order.
 */
package com.lanvavia.photoframes.assets;

import com.lanvavia.photoframes.pojo.PhotoEffect;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImage3x3TextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCGAColorspaceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBalanceFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGlassSphereFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLaplacianFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMixBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNonMaximumSuppressionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBDilationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelThresholdFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSphereRefractionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageThresholdEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoPassFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoPassTextureSamplingFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWeakPixelInclusionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Declared final, so the catalogue can't be extended by subclassing; adding an effect means adding
 * another add call in the constructor below, at its alphabetical place.
 */
public final class EffectRegistry {
    /**
     * Raw List whose elements are all PhotoEffect instances, so readers must cast each element
     * they take out. The field is public and not final: any holder can add, remove or reorder
     * entries, or replace the list outright, and nothing in this class restores the original set
     * afterwards.
     */
    public List effects;

    /**
     * Each construction allocates a new ArrayList and 78 new PhotoEffect wrappers. Two registries
     * therefore never share a list, and a change made through one instance's field is not seen
     * through another.
     */
    public EffectRegistry() {
        // ArrayList keeps insertion order, so the sequence of add calls below decides each
        // effect's index: an entry's index is its position among these calls, counted from zero.
        effects = new ArrayList();
        // First entry, at index 0. The label is a string literal equal to the class's simple name
        // rather than being read from the class, so renaming a filter class leaves the old text
        // here unless the literal is edited too. Every label in the list is distinct, so a label
        // identifies exactly one entry.
        effects.add(new PhotoEffect(GPUImage3x3ConvolutionFilter.class, "GPUImage3x3ConvolutionFilter"));
        effects.add(new PhotoEffect(GPUImage3x3TextureSamplingFilter.class, "GPUImage3x3TextureSamplingFilter"));
        // Blend filters take their alphabetical place among single-image filters instead of being
        // grouped, so an entry's index says nothing about its kind; this add blend sits at index
        // 2, right after the 3x3 texture-sampling entry.
        effects.add(new PhotoEffect(GPUImageAddBlendFilter.class, "GPUImageAddBlendFilter"));
        effects.add(new PhotoEffect(GPUImageAlphaBlendFilter.class, "GPUImageAlphaBlendFilter"));
        effects.add(new PhotoEffect(GPUImageBoxBlurFilter.class, "GPUImageBoxBlurFilter"));
        effects.add(new PhotoEffect(GPUImageBrightnessFilter.class, "GPUImageBrightnessFilter"));
        effects.add(new PhotoEffect(GPUImageBulgeDistortionFilter.class, "GPUImageBulgeDistortionFilter"));
        // Ordering follows character codes, which put digits before capitals, so both 3x3 entries
        // come first. Capitals come before lowercase letters at the same position, which is why
        // this CGA entry at index 7 precedes chroma key at index 8: G sorts before h.
        effects.add(new PhotoEffect(GPUImageCGAColorspaceFilter.class, "GPUImageCGAColorspaceFilter"));
        effects.add(new PhotoEffect(GPUImageChromaKeyBlendFilter.class, "GPUImageChromaKeyBlendFilter"));
        effects.add(new PhotoEffect(GPUImageColorBalanceFilter.class, "GPUImageColorBalanceFilter"));
        effects.add(new PhotoEffect(GPUImageColorBlendFilter.class, "GPUImageColorBlendFilter"));
        effects.add(new PhotoEffect(GPUImageColorBurnBlendFilter.class, "GPUImageColorBurnBlendFilter"));
        effects.add(new PhotoEffect(GPUImageColorDodgeBlendFilter.class, "GPUImageColorDodgeBlendFilter"));
        effects.add(new PhotoEffect(GPUImageColorInvertFilter.class, "GPUImageColorInvertFilter"));
        effects.add(new PhotoEffect(GPUImageColorMatrixFilter.class, "GPUImageColorMatrixFilter"));
        effects.add(new PhotoEffect(GPUImageContrastFilter.class, "GPUImageContrastFilter"));
        effects.add(new PhotoEffect(GPUImageCrosshatchFilter.class, "GPUImageCrosshatchFilter"));
        effects.add(new PhotoEffect(GPUImageDarkenBlendFilter.class, "GPUImageDarkenBlendFilter"));
        effects.add(new PhotoEffect(GPUImageDifferenceBlendFilter.class, "GPUImageDifferenceBlendFilter"));
        effects.add(new PhotoEffect(GPUImageDilationFilter.class, "GPUImageDilationFilter"));
        // Longest label in the list at 43 characters. Every label starts with the same GPUImage
        // prefix, so any view that shows labels as they are must leave room for this one.
        effects.add(new PhotoEffect(GPUImageDirectionalSobelEdgeDetectionFilter.class, "GPUImageDirectionalSobelEdgeDetectionFilter"));
        effects.add(new PhotoEffect(GPUImageDissolveBlendFilter.class, "GPUImageDissolveBlendFilter"));
        effects.add(new PhotoEffect(GPUImageDivideBlendFilter.class, "GPUImageDivideBlendFilter"));
        effects.add(new PhotoEffect(GPUImageEmbossFilter.class, "GPUImageEmbossFilter"));
        effects.add(new PhotoEffect(GPUImageExclusionBlendFilter.class, "GPUImageExclusionBlendFilter"));
        effects.add(new PhotoEffect(GPUImageExposureFilter.class, "GPUImageExposureFilter"));
        effects.add(new PhotoEffect(GPUImageFalseColorFilter.class, "GPUImageFalseColorFilter"));
        // The filter group class is registered exactly like the single filters, as a bare class
        // plus label, and its index, 27, follows from the alphabetical order like every other
        // entry's.
        effects.add(new PhotoEffect(GPUImageFilterGroup.class, "GPUImageFilterGroup"));
        effects.add(new PhotoEffect(GPUImageGammaFilter.class, "GPUImageGammaFilter"));
        effects.add(new PhotoEffect(GPUImageGaussianBlurFilter.class, "GPUImageGaussianBlurFilter"));
        effects.add(new PhotoEffect(GPUImageGlassSphereFilter.class, "GPUImageGlassSphereFilter"));
        effects.add(new PhotoEffect(GPUImageGrayscaleFilter.class, "GPUImageGrayscaleFilter"));
        effects.add(new PhotoEffect(GPUImageHardLightBlendFilter.class, "GPUImageHardLightBlendFilter"));
        effects.add(new PhotoEffect(GPUImageHazeFilter.class, "GPUImageHazeFilter"));
        effects.add(new PhotoEffect(GPUImageHighlightShadowFilter.class, "GPUImageHighlightShadowFilter"));
        effects.add(new PhotoEffect(GPUImageHueBlendFilter.class, "GPUImageHueBlendFilter"));
        effects.add(new PhotoEffect(GPUImageHueFilter.class, "GPUImageHueFilter"));
        effects.add(new PhotoEffect(GPUImageKuwaharaFilter.class, "GPUImageKuwaharaFilter"));
        effects.add(new PhotoEffect(GPUImageLaplacianFilter.class, "GPUImageLaplacianFilter"));
        effects.add(new PhotoEffect(GPUImageLevelsFilter.class, "GPUImageLevelsFilter"));
        effects.add(new PhotoEffect(GPUImageLightenBlendFilter.class, "GPUImageLightenBlendFilter"));
        effects.add(new PhotoEffect(GPUImageLinearBurnBlendFilter.class, "GPUImageLinearBurnBlendFilter"));
        effects.add(new PhotoEffect(GPUImageLookupFilter.class, "GPUImageLookupFilter"));
        effects.add(new PhotoEffect(GPUImageLuminosityBlendFilter.class, "GPUImageLuminosityBlendFilter"));
        effects.add(new PhotoEffect(GPUImageMixBlendFilter.class, "GPUImageMixBlendFilter"));
        effects.add(new PhotoEffect(GPUImageMonochromeFilter.class, "GPUImageMonochromeFilter"));
        effects.add(new PhotoEffect(GPUImageMultiplyBlendFilter.class, "GPUImageMultiplyBlendFilter"));
        effects.add(new PhotoEffect(GPUImageNonMaximumSuppressionFilter.class, "GPUImageNonMaximumSuppressionFilter"));
        effects.add(new PhotoEffect(GPUImageNormalBlendFilter.class, "GPUImageNormalBlendFilter"));
        effects.add(new PhotoEffect(GPUImageOpacityFilter.class, "GPUImageOpacityFilter"));
        effects.add(new PhotoEffect(GPUImageOverlayBlendFilter.class, "GPUImageOverlayBlendFilter"));
        effects.add(new PhotoEffect(GPUImagePixelationFilter.class, "GPUImagePixelationFilter"));
        effects.add(new PhotoEffect(GPUImagePosterizeFilter.class, "GPUImagePosterizeFilter"));
        effects.add(new PhotoEffect(GPUImageRGBDilationFilter.class, "GPUImageRGBDilationFilter"));
        effects.add(new PhotoEffect(GPUImageRGBFilter.class, "GPUImageRGBFilter"));
        effects.add(new PhotoEffect(GPUImageSaturationBlendFilter.class, "GPUImageSaturationBlendFilter"));
        effects.add(new PhotoEffect(GPUImageSaturationFilter.class, "GPUImageSaturationFilter"));
        effects.add(new PhotoEffect(GPUImageScreenBlendFilter.class, "GPUImageScreenBlendFilter"));
        effects.add(new PhotoEffect(GPUImageSepiaFilter.class, "GPUImageSepiaFilter"));
        effects.add(new PhotoEffect(GPUImageSharpenFilter.class, "GPUImageSharpenFilter"));
        effects.add(new PhotoEffect(GPUImageSketchFilter.class, "GPUImageSketchFilter"));
        effects.add(new PhotoEffect(GPUImageSmoothToonFilter.class, "GPUImageSmoothToonFilter"));
        // This class name and the one at index 69 have no Filter suffix, and their labels copy
        // that exactly, so code that matches effects by label must use these strings as written;
        // this entry is at index 62.
        effects.add(new PhotoEffect(GPUImageSobelEdgeDetection.class, "GPUImageSobelEdgeDetection"));
        effects.add(new PhotoEffect(GPUImageSobelThresholdFilter.class, "GPUImageSobelThresholdFilter"));
        effects.add(new PhotoEffect(GPUImageSoftLightBlendFilter.class, "GPUImageSoftLightBlendFilter"));
        effects.add(new PhotoEffect(GPUImageSourceOverBlendFilter.class, "GPUImageSourceOverBlendFilter"));
        effects.add(new PhotoEffect(GPUImageSphereRefractionFilter.class, "GPUImageSphereRefractionFilter"));
        effects.add(new PhotoEffect(GPUImageSubtractBlendFilter.class, "GPUImageSubtractBlendFilter"));
        effects.add(new PhotoEffect(GPUImageSwirlFilter.class, "GPUImageSwirlFilter"));
        effects.add(new PhotoEffect(GPUImageThresholdEdgeDetection.class, "GPUImageThresholdEdgeDetection"));
        effects.add(new PhotoEffect(GPUImageToneCurveFilter.class, "GPUImageToneCurveFilter"));
        effects.add(new PhotoEffect(GPUImageToonFilter.class, "GPUImageToonFilter"));
        // Because sorting is by name, not by effect type, the two-input and two-pass classes land
        // together at indices 72 to 74, just after the toon filter.
        effects.add(new PhotoEffect(GPUImageTwoInputFilter.class, "GPUImageTwoInputFilter"));
        effects.add(new PhotoEffect(GPUImageTwoPassFilter.class, "GPUImageTwoPassFilter"));
        effects.add(new PhotoEffect(GPUImageTwoPassTextureSamplingFilter.class, "GPUImageTwoPassTextureSamplingFilter"));
        // Index 75. Inserting one new entry anywhere above moves this to 76, which shifts every
        // later position and matters to any code that stores indices rather than labels.
        effects.add(new PhotoEffect(GPUImageVignetteFilter.class, "GPUImageVignetteFilter"));
        effects.add(new PhotoEffect(GPUImageWeakPixelInclusionFilter.class, "GPUImageWeakPixelInclusionFilter"));
        // Last add, at index 77, so a freshly built list has size 78, and any index used to pick
        // an effect must stay below that.
        effects.add(new PhotoEffect(GPUImageWhiteBalanceFilter.class, "GPUImageWhiteBalanceFilter"));
    }
}
