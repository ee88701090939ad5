/*
 * Shows one image full-screen as the destination of a shared-element transition, with a top bar
 * that navigates back. The animation scopes come from composition locals that an ancestor must
 * provide, and the image's shared key is its own path.
 */
package com.app.wrench.smartproject.dynamicForm

import android.annotation.SuppressLint
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import coil.compose.AsyncImage

@SuppressLint("UseOfNonLambdaOffsetOverload")
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ImageScreen(navController: NavHostController, path: String) {
    // Both scopes are read from composition locals, so this screen only works when composed under
    // a provider that sets them.
    val animatedVisibilityScope = LocalAnimatedVisibilityScope.current
    val sharedTransitionScope = LocalSharedTransitionScope.current
    // Entering the shared transition scope puts sharedBounds and rememberSharedContentState in
    // reach for the image modifier.
    with(sharedTransitionScope){
        Box(modifier = Modifier.safeContentPadding().fillMaxSize(), contentAlignment = Alignment.Center) {
            // The shared key is the path itself, so the transition only connects to a source
            // element remembered with the same string. Enter and exit fade through a spring with
            // damping ratio 0.5 and stiffness 400, starting from and ending at alpha 0.
            AsyncImage(
                model = path,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().sharedBounds(
                    sharedContentState = rememberSharedContentState(key = path),
                    animatedVisibilityScope = animatedVisibilityScope,
                    enter = fadeIn(spring(0.5f, 400f), 0f),
                    exit = fadeOut(spring(0.5f, 400f), 0f),
                ),
                contentScale = ContentScale.FillWidth,
            )
            // Declared after the image, so it draws on top, pinned to the top start corner; its
            // navigation button pops back to the previous destination.
            TopAppBar(
                title = {},
                modifier = Modifier.align(Alignment.TopStart),
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                    }
                }
            )
        }
    }
}
