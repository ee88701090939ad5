/*
 * Builds the Compose screen for sending mail notifications about one or more documents or tasks,
 * either as one notification for all items or as one per item. NotifyScreen holds the form in
 * remembered MutableStates: the selected document id, the subject, the message and the recipient
 * lists. It passes plain values down to ComposeSection, ExpandableSection, NotificationCard and
 * FooterSection, and these report edits back through callbacks. The message is edited in one
 * WebView, which WebViewMessageEditor and DocumentBodyEvaluator share, and the page reports typed
 * text through a JavaScript bridge. The helpers at the end turn escaped message strings into HTML,
 * test HTML for visible text and write an edited subject, message and recipient list back into a
 * document list.
 */
package com.app.wrench.smartproject.multipleNotificationOption

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.app.wrench.smartproject.R
import com.app.wrench.smartproject.Enumeratorhandler.EnumeratorValues
import com.app.wrench.smartproject.TokenAutoComplete.Person
import com.app.wrench.smartproject.model.Documents.DocumentDetails
import com.app.wrench.smartproject.model.Documents.DocumentInfo
import com.app.wrench.smartproject.model.Documents.DocumentInfoResponse
import com.app.wrench.smartproject.model.Mail.MailContentDetails
import com.app.wrench.smartproject.model.Mail.MailContentDetailsResponse
import com.app.wrench.smartproject.tender_resubmission.theme.AppTheme
import kotlin.random.Random
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

/**
 * Lays out recipients, subject and message, each bound to state the caller holds. The subject and
 * message are shown from the passed values and every edit is reported back, so nothing is kept
 * here.
 */
@Composable
fun ComposeSection(
    subject: String,
    onSubjectChanged: (String) -> Unit,
    currentMessage: String,
    onMessageChanged: (String) -> Unit,
    users: Array<Person>,
    defaultUsers: List<Person>,
    onUsersSelected: (List<Person>, Boolean) -> Unit,
    webView: WebView,
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selection and removal both go through the one onUsersSelected callback, and the Boolean
        // tells the caller which it is. True carries the full new selection. False carries a
        // one-element list holding the removed person.
        UserSelectionTextField(
            fieldName = "To*",
            availableUsers = users.toList(),
            selectedUsers = defaultUsers,
            onUserSelection = { selectedUsers -> onUsersSelected(selectedUsers.toList(), true) },
            onUserRemove = { removedUser -> onUsersSelected(listOf(removedUser), false) }
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .padding(start = 16.dp))
        // The Subject label is drawn at the top of the Box over the transparent TextField, whose
        // 16 dp top padding leaves room for it. The divider is pinned to the Box bottom in place
        // of the hidden indicator line.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 1.dp)) {
            Text(
                text = "Subject*",
                color = colorResource(R.color.bg_screen1),
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp, top = 4.dp)
            )
            // Every container and indicator colour is transparent, so only the label above and the
            // divider below mark the field.
            TextField(
                value = subject,
                onValueChange = onSubjectChanged,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 1.dp, top = 16.dp, end = 1.dp)
            )
            Divider(
                color = Color.Gray, thickness = 1.dp, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .align(Alignment.BottomCenter)
            )
        }
        Spacer(modifier = Modifier
            .height(16.dp)
            .padding(start = 16.dp))
        Text(
            text = "Message",
            color = colorResource(R.color.bg_screen1),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp)
        )
        // The message is handed in as initial content. The editor calls onMessageChanged with the
        // typed text, which then comes back here as currentMessage.
        WebViewMessageEditor(
            initialContent = currentMessage,
            onContentChange = onMessageChanged,
            modifier = Modifier.fillMaxWidth(),
            webView = webView,
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .padding(start = 16.dp))
    }
}

/**
 * Draws a coloured header that toggles the section through onExpandToggle and composes the content
 * below it only while expanded is true. The expanded flag is owned by the caller.
 */
@Composable
fun ExpandableSection(
    title: String,
    expanded: Boolean,
    onExpandToggle: () -> Unit,
    content: @Composable () -> Unit,
) {
    Divider(color = colorResource(R.color.background_color_card), thickness = 2.dp)
    Column(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // The whole header row is the click target, clipped to rounded top corners. The padding
        // comes after clickable, so the padded area is clickable too.
        Row(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 7.dp,
                        topEnd = 7.dp
                    )
                )
                .fillMaxWidth()
                .background(colorResource(R.color.bg_screen1))
                .clickable(onClick = onExpandToggle)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = Color.White,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold
            )
            // The arrow animates between 0 and 180 degrees, so it points down when collapsed and
            // up when expanded.
            val rotationState by animateFloatAsState(targetValue = if (expanded) 180f else 0f)
            Icon(
                imageVector = Icons.Filled.KeyboardArrowDown,
                contentDescription = "Expand/Collapse",
                modifier = Modifier.graphicsLayer { rotationZ = rotationState })
        }
        // When collapsed, the content leaves the composition. Any state remembered inside it is
        // lost and starts fresh on the next expand.
        if (expanded) {
            key(expanded) {
                content()
            }
        }
    }
}

/**
 * Shows Cancel and Notify side by side at equal width, with an optional "do not show again"
 * checkbox under them.
 */
@Composable
fun FooterSection(
    showAgainOption: Boolean,
    onNotifyClick: (Boolean) -> Unit,
    onShowAgain: (Boolean) -> Unit,
) {
    // The checkbox state lives here and starts unchecked each time the footer enters the
    // composition. The caller only learns of it through onShowAgain.
    val showAgainChecked = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel and Notify share one callback: Cancel passes false and Notify passes true.
            Button(
                onClick = { onNotifyClick(false) },
                shape = RectangleShape,
                modifier = Modifier
                    .height(60.dp)
                    .weight(1f)
                    .padding(5.dp),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = colorResource(R.color.cancel_shade),
                    contentColor = colorResource(R.color.bg_screen1)
                )
            ) {
                Text(text = "Cancel")
            }

            Button(
                onClick = { onNotifyClick(true) },
                shape = RectangleShape,
                modifier = Modifier.height(60.dp).weight(1f).padding(5.dp),
                colors = ButtonDefaults.filledTonalButtonColors(
                    containerColor = colorResource(R.color.bg_screen1),
                    contentColor = Color.White
                )
            ) {
                Text(text = "Notify")
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // The checkbox and its label appear only when showAgainOption is true; otherwise this
            // row stays empty.
            if (showAgainOption) {
                // Each toggle updates the local state and then forwards the new value, so the
                // caller's flag follows the box.
                Checkbox(
                    checked = showAgainChecked.value,
                    onCheckedChange = {
                        showAgainChecked.value = it
                        onShowAgain(it)
                    }
                )
                Text(text = "Do not show this page again")
            }
        }
    }
}

/**
 * Draws one document as a card with a coloured avatar, its number and description, an optional
 * status icon and an expandable list of actions. The card itself can be clicked only when
 * selectedOption is the string "True", and a click calls onClick.
 */
@Composable
fun NotificationCard(
    documentId: Int?,
    item: DocumentDetails,
    onClick: () -> Unit,
    ondeleteClick: (Int) -> Unit,
    onRefreshClick: (Int) -> Unit,
    selectedOption: String,
    activity: Context,
    position: Int,
) {
    // This flag drives both the arrow and the action list. It belongs to this card and survives
    // recomposition, but not the card leaving the composition.
    val expanded = remember { mutableStateOf(false) }
    val isConfirmed = remember { mutableStateOf(false) }
    val selectedCount = remember { mutableIntStateOf(0) }
    val elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    val colors = CardDefaults.cardColors(
        containerColor = colorResource(R.color.white),
        contentColor = colorResource(R.color.light_gray)
    )
    // selectedOption is compared as a string, and only "True" enables the card click.
    val enabled = selectedOption == "True"
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.dp, vertical = 5.dp)
            .clickable(enabled = enabled) { onClick() },
        elevation = elevation,
        colors = colors
    ) {
        Column(modifier = Modifier.padding(8.dp)) {
            // The text column takes weight 1, so the expand button always stays at the end of the
            // row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.padding(4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each card picks its avatar colour once, when it enters the composition.
                        // Recompositions keep that colour, but a card that leaves and comes back,
                        // for example after its section is collapsed, gets a new random one.
                        val color = remember { getRandomColor() }
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .background(color, shape = CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            // A selected item shows the tick string in the avatar. Otherwise it
                            // shows the first character of documentNumber in upper case, or
                            // nothing when documentNumber is empty.
                            if (item.isSelected) {
                                Text(
                                    text = stringResource(R.string.ic_tick),
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                            } else {
                                val firstLetter =
                                    item.documentNumber.firstOrNull()?.toString()?.uppercase()
                                        ?: ""
                                Text(
                                    text = firstLetter,
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 16.sp
                                )
                            }
                        }
                        Spacer(modifier = Modifier.width(8.dp))

                        Column {
                            Text(
                                text = item.documentNumber,
                                color = colorResource(R.color.text_color_black),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(2.dp)
                            )
                            // ifEmpty turns an empty description into null, so the description
                            // line appears only when it has at least one character.
                            item.documentDescription?.ifEmpty {
                                null
                            }?.let {
                                Text(
                                    text = it,
                                    color = colorResource(R.color.text_sub_color_black),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal,
                                    modifier = Modifier.padding(2.dp)
                                )
                            }
                        }
                    }
                    // The status icon appears only when selectedforAtime is 1 and selectedOption
                    // is not "False". The checks run in order: a non-empty userList gives a green
                    // tick, otherwise deleted == true gives a red close icon, otherwise a white
                    // tick. An item with userList [A] and deleted true therefore still shows the
                    // green tick.
                    if (item.selectedforAtime == 1 && selectedOption != "False") {
                        val statusIcon = when {
                            !item.userList.isNullOrEmpty() -> R.drawable.ic_tick_black_new
                            item.deleted == true -> R.drawable.ic_close_action_bar_white
                            else -> R.drawable.ic_tick_black_new
                        }
                        val iconColor = when {
                            !item.userList.isNullOrEmpty() -> Color.Green
                            item.deleted == true -> Color.Red
                            else -> Color.White
                        }
                        // The drawable is recoloured with ColorFilter.tint, so its own colours are
                        // replaced by iconColor.
                        Image(
                            painter = painterResource(statusIcon),
                            contentDescription = "Status Icon",
                            modifier = Modifier
                                .padding(8.dp)
                                .size(24.dp),
                            contentScale = ContentScale.Crop,
                            colorFilter = ColorFilter.tint(iconColor)
                        )
                    }
                }
                // Uses the same 0 to 180 degree arrow animation as ExpandableSection, driven by
                // this card's own expanded flag.
                val rotationState by animateFloatAsState(targetValue = if (expanded.value) 180f else 0f)
                IconButton(
                    onClick = { expanded.value = !expanded.value },
                    colors = IconButtonDefaults.iconButtonColors(contentColor = colorResource(R.color.text_color_black))
                ) {
                    Icon(
                        imageVector = Icons.Default.ExpandMore,
                        contentDescription = "Expand",
                        modifier = Modifier.graphicsLayer { rotationZ = rotationState })
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Animates the action rows in and out with the card's expanded flag.
            AnimatedVisibility(visible = expanded.value) {
                Column {
                    val options = listOf("Re-send", "Delete", "Refresh")
                    // Each option label maps to its icon. A label missing from the map falls back
                    // to R.drawable.logo.
                    val iconMapping =
                        mapOf(
                            "Re-send" to R.drawable.ic_resend_gray,
                            "Delete" to R.drawable.ic_delete_selected,
                            "Refresh" to R.drawable.ic_subprocess_refresh
                        )
                    // Holds the label of the last tapped row, which is drawn with the highlight
                    // background and white text and icon. It starts empty, so no row is
                    // highlighted at first.
                    val selectedOptionItem = remember { mutableStateOf("") }
                    options.forEach { option ->
                        val isSelected = selectedOptionItem.value == option
                        val backgroundColor =
                            if (isSelected) colorResource(R.color.bg_screen1) else Color.Transparent
                        val textColor =
                            if (isSelected) Color.White else colorResource(R.color.text_color_black)

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 2.dp, horizontal = 8.dp)
                                .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                                .clickable {
                                    selectedOptionItem.value = option
                                    Utils.showToastyError(
                                        activity,
                                        Utils.ToastyErrorType.WARNING,
                                        "Functionality is in progress"
                                    )
                                }
                                .padding(8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = iconMapping[option]
                                    ?: R.drawable.logo),
                                contentDescription = option,
                                tint = if (isSelected) Color.White else colorResource(R.color.text_color_black),
                                modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .size(24.dp)
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = option,
                                color = textColor,
                                fontWeight = FontWeight.Normal,
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}

// Reads and writes of NotificationCard's remembered states, used by its click and animation
// handlers.
internal fun notificationCardExpanded(state: MutableState<Boolean>): Boolean = state.value

internal fun setNotificationCardExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun notificationCardRotation(state: State<Float>): Float = state.value

internal fun setNotificationCardSelectedIndex(state: MutableIntState, value: Int) {
    state.intValue = value
}

internal fun setNotificationCardDialogVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The document selected on the notify screen; 0 when none is.
internal fun getCurrentDocumentId(state: MutableState<Int?>): Int = state.value ?: 0

/**
 * Builds the whole notify screen. It forwards action to onAction and refills subject, message and
 * recipients from the document whenever the notify type, the selected document or the document
 * changes. It renders the radio choice, the document list (Individual only), the compose area and
 * the footer.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun NotifyScreen(
    screenType: Int?,
    document: NotifyData,
    action: NotifyActionActions,
    operationId: Int?,
    activity: Context,
    onAction: (NotifyActionActions) -> Unit,
) {
    // screenType 1 means tasks, and any other value, null included, means documents. The title
    // only feeds the list heading.
    val title = if (screenType == 1) "Task Details" else "Document Details"
    // Calls onAction with action on first composition and again each time a different action is
    // passed in.
    LaunchedEffect(action) {
        onAction(action)
    }
    // isLoaded is the expanded flag of the document list section. It starts true, so the list is
    // open when first shown.
    val isLoaded = remember { mutableStateOf(true) }
    val isEditable = remember { mutableStateOf(true) }
    val showAgain = remember { mutableStateOf(false) }
    // Rebuilt only when a new document object is passed in. Null entries and entries without
    // documentDetails are dropped, and a null documentInfo gives an empty list.
    val documentList = remember(document) {
        mutableStateOf(document.documentDetails.documentInfo?.mapNotNull { it?.documentDetails }
            ?: emptyList())
    }
    val subject = remember { mutableStateOf("") }
    val messageState = remember { mutableStateOf("") }
    val users = remember { mutableStateOf(arrayOf<Person>()) }
    val defaultUsers = remember { mutableStateOf<List<Person>>(ArrayList()) }
    // 0 stands for "no document selected". The effect below and the radio handler replace it with
    // the first document's id.
    val selectedDocumentId = remember { mutableStateOf(0) }
    val errorList = remember { mutableStateOf<List<ErrorInfo>>(emptyList()) }
    val showErrorDialog = remember { mutableStateOf(false) }
    // Restarts whenever the notify type, the selected id, the document or the list length changes,
    // and each run refills the form from the current data.
    LaunchedEffect(
        document.notifyType,
        selectedDocumentId.value,
        document,
        documentList.value.size
    ) {
        // Each run first passes the whole document to DocumentDataManager.setDocumentData and only
        // then loads the fields.
        DocumentDataManager.setDocumentData(document)
        when (document.notifyType) {
            // Single mode always loads subject and message from the first documentInfo entry and
            // clears the preselected recipients. A missing entry or missing mail content gives
            // empty strings.
            NotifyData.NotifyType.Single -> {
                val doc = document.documentDetails.documentInfo?.getOrNull(0)?.documentDetails
                subject.value = doc?.getmailContents()?.subject ?: ""
                messageState.value = doc?.getmailContents()?.message ?: ""
                defaultUsers.value = ArrayList()
            }

            else -> {
                // With no selection yet, the first document in the list is chosen. Writing
                // selectedDocumentId changes one of the effect keys, so the effect runs again with
                // that id. For ids [12, 15] and a selection of 0, the first run sets 12 and a
                // later run loads entry 12. An empty list leaves the id at 0.
                if (selectedDocumentId.value == 0) {
                    selectedDocumentId.value = documentList.value.firstOrNull()?.documentId ?: 0
                }
                val doc = documentList.value.find { it.documentId == selectedDocumentId.value }
                // Subject and message are replaced only when a document with the selected id
                // exists. The recipients are reset in both cases, to that document's userList or
                // to an empty list.
                if (doc != null) {
                    subject.value = doc.getmailContents()?.subject ?: ""
                    messageState.value = doc.getmailContents()?.message ?: ""
                }
                defaultUsers.value = doc?.userList?.let { ArrayList(it) } ?: ArrayList()
            }
        }
        // A null users array leaves the previous list of available recipients in place.
        document.users?.let { users.value = it }
    }
    // The back arrow in the top bar sends NotifyActionActions.OnBackPressed through onAction.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Notify", color = Color.White) },
                navigationIcon = {
                    IconButton(onClick = {
                        onAction(NotifyActionActions.OnBackPressed)
                    }) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = "BackArrow",
                            tint = Color.White
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.primary)
            )
        }
    ) { innerPadding ->
        val context = LocalContext.current
        // One WebView is created when this content is first composed and kept by remember. The
        // same instance goes to the message editor and to DocumentBodyEvaluator.
        val webView = remember { WebView(context) }
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The scrolling part takes all the height left after the footer, which stays fixed at
            // the bottom.
            LazyColumn(modifier = Modifier.weight(1f)) {
                item {
                    Text(
                        text = "Select an option to send notifications",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        fontSize = 21.sp,
                        color = colorResource(R.color.bg_screen1)
                    )
                }
                item {
                    // The chosen type first goes through NotifyTypeChangeHandler built from
                    // onAction, and then the form is adjusted here. The last argument is the
                    // number of documentInfo entries, which decides whether the buttons are
                    // enabled.
                    RadioButtonGroup(
                        document.notifyType,
                        { type ->
                            NotifyTypeChangeHandler(onAction)(type)
                            when (type) {
                                // Switching to Single reloads subject and message from the first
                                // entry with empty strings as fallback. Recipients are not changed
                                // here; the effect above clears them when document.notifyType
                                // changes.
                                NotifyData.NotifyType.Single -> {
                                    val doc =
                                        document.documentDetails.documentInfo?.getOrNull(0)?.documentDetails
                                    subject.value = doc?.getmailContents()?.subject.orEmpty()
                                    messageState.value = doc?.getmailContents()?.message.orEmpty()
                                }

                                else -> {
                                    // Switching to Individual selects the first document only when
                                    // none is selected yet. The id change then makes the effect
                                    // load that document's subject, message and recipients.
                                    if (selectedDocumentId.value == 0) {
                                        selectedDocumentId.value =
                                            documentList.value.firstOrNull()?.documentId ?: 0
                                    }
                                }
                            }
                        }, document.documentDetails.documentInfo?.size ?: 0
                    )
                }
                // The document list is shown only in Individual mode.
                if (document.notifyType == NotifyData.NotifyType.Individual) {
                    item {
                        ExpandableSection(
                            title = "List of $title",
                            expanded = isLoaded.value,
                            onExpandToggle = { isLoaded.value = !isLoaded.value },
                            content = {
                                Column {
                                    // Cards get selectedOption "True" only on the task screen
                                    // (screenType 1), so only there can a card be tapped. A tap
                                    // makes that card the selected document and loads its subject,
                                    // message and recipients straight into the form. The effect
                                    // then runs again for the new id.
                                    documentList.value.forEachIndexed { index, item ->
                                        NotificationCard(
                                            documentId = selectedDocumentId.value,
                                            item = item,
                                            onClick = {
                                                selectedDocumentId.value = item.documentId.toString().toInt()
                                                subject.value = item.getmailContents()?.subject.orEmpty()
                                                messageState.value = item.getmailContents()?.message.orEmpty()
                                                defaultUsers.value =
                                                    item.userList?.let { ArrayList(it) } ?: ArrayList()
                                            },
                                            ondeleteClick = { },
                                            onRefreshClick = {},
                                            selectedOption = if (screenType == 1) "True" else "False",
                                            activity,
                                            index
                                        )
                                    }
                                }
                            })
                    }
                }
                item {
                    // onUsersSelected with true replaces the recipients with the given list, and
                    // with false removes every given person from the current recipients. For
                    // example, with recipients [A, B, C], the call (listOf(B), false) leaves [A,
                    // C]; membership is tested with the in operator, so Person equality decides.
                    ComposeSection(
                        subject = subject.value,
                        currentMessage = messageState.value,
                        onSubjectChanged = { subject.value = it },
                        onMessageChanged = { messageState.value = it },
                        users = users.value,
                        defaultUsers = defaultUsers.value,
                        onUsersSelected = { users, isSelected ->
                            defaultUsers.value = if (isSelected) ArrayList(users) else ArrayList(defaultUsers.value.filter { it !in users })
                        },
                        webView = webView
                    )
                }
            }
            // True only when screenType equals the Document object value and operationId is the
            // release, check-in or replace mail sub-operation. A null screenType gives false.
            val showAgainOption = remember(screenType) {
                screenType != null && screenType == EnumeratorValues.Objects.Document.objects &&
                        listOf(
                            EnumeratorValues.MailSubOperation.DOCUMENT_RELEASE.value,
                            EnumeratorValues.MailSubOperation.DOCUMENT_CHECK_IN.value,
                            EnumeratorValues.MailSubOperation.DOCUMENT_REPLACE.value
                        ).contains(operationId)
            }
            // DocumentBodyEvaluator receives the shared WebView, the form states, the showAgain
            // flag and a state holding the raw documentInfo entries, rebuilt when document
            // changes. The result serves as the footer's Cancel/Notify callback.
            FooterSection(
                showAgainOption,
                onNotifyClick = DocumentBodyEvaluator(
                    webView, document, onAction, context, showAgain, activity, defaultUsers,
                    selectedDocumentId, subject,
                    remember(document) { mutableStateOf(document.documentDetails.documentInfo.orEmpty()) },
                    errorList
                ),
                onShowAgain = { isShowAgainSelected ->
                    showAgain.value = isShowAgainSelected
                }
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewNotifyScreen() {
    AppTheme {
        // The preview uses an empty NotifyData. The OnBackPressed action is forwarded once to an
        // onAction that does nothing.
        NotifyScreen(
            screenType = null,
            document = NotifyData(
                DocumentInfoResponse(), emptyArray(), MailContentDetailsResponse(), ArrayList(),
                notifyType = NotifyData.NotifyType.Single
            ),
            action = NotifyActionActions.OnBackPressed,
            operationId = null,
            activity = LocalContext.current,
            onAction = {}
        )
    }
}

/**
 * Offers Single and Individual as radio rows. Both are enabled only when documentInfo, the item
 * count, is above 1. With 0 or 1 items the current choice is shown but cannot change.
 */
@Composable
fun RadioButtonGroup(
    selectedOption: NotifyData.NotifyType,
    onSelect: (NotifyData.NotifyType) -> Unit,
    documentInfo: Int,
) {
    val enabled = documentInfo > 1
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start
    ) {
        RadioButtonWithLabel(
            selected = selectedOption == NotifyData.NotifyType.Single,
            onSelect = { onSelect(NotifyData.NotifyType.Single) },
            label = "Single Notification for All Items",
            enabled = enabled
        )
        RadioButtonWithLabel(
            selected = selectedOption == NotifyData.NotifyType.Individual,
            onSelect = { onSelect(NotifyData.NotifyType.Individual) },
            label = "Individual Notifications",
            enabled = enabled
        )
    }
}

@Composable
fun RadioButtonWithLabel(
    selected: Boolean,
    onSelect: () -> Unit,
    label: String,
    enabled: Boolean,
) {
    // The row and the button both check enabled before calling onSelect, so a disabled row never
    // reports a selection. Disabled rows are drawn grey.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled) { if (enabled) onSelect() }
    ) {
        RadioButton(
            selected = selected,
            onClick = { if (enabled) onSelect() },
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.bg_screen1),
                unselectedColor = if (enabled) colorResource(R.color.bg_screen1) else Color.Gray
            ),
            enabled = enabled
        )
        Text(
            text = label,
            color = if (enabled) Color.Black else Color.Gray,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

/**
 * Shows a two-column table in a dialog. For each pair, the first value goes in the document column
 * and the second in the error column, each at half the width. An empty list shows only the header
 * and divider.
 */
@Composable
fun ShowErrorDialog(errorMessages: List<Pair<String, String>>, onDismiss: () -> Unit) {
    // The Close button and an outside dismiss request both call onDismiss, so the caller decides
    // when the dialog goes away.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(onClick = onDismiss) {
                Text("Close")
            }
        },
        title = { Text("Error Details") },
        text = {
            Column(modifier = Modifier.padding(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        "Document (Description)",
                        modifier = Modifier.weight(1f),
                        fontWeight = FontWeight.Bold
                    )
                    Text("Error", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
                }
                Divider()
                // Each Pair is destructured into its document text and its message, one row per
                // pair, in list order.
                errorMessages.forEach { (documentDetails, message) ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(documentDetails, modifier = Modifier.weight(1f))
                        Text(message, modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    )
}

/**
 * Shows the message in the given WebView as an editable HTML body and reports typed text through
 * onContentChange. webView.tag holds the last text the page itself reported, which tells the
 * editor's own edits apart from new content coming in.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@Composable
fun WebViewMessageEditor(
    initialContent: String,
    onContentChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    webView: WebView,
) {
    // This is the same test as isHtmlContentEmpty. When stripping tags leaves only whitespace, the
    // page shows placeholder text, which the first touch clears.
    val modifiedContent = if (initialContent.replace("<[^>]*>".toRegex(), "").trim().isBlank()) {
        "No content available"
    } else {
        // Jsoup.clean keeps only the tags and attributes that Safelist.relaxed allows, with style
        // added for every tag.
        Jsoup.clean(initialContent, Safelist.relaxed().addAttributes(":all", "style"))
    }

    // factory returns the shared WebView instead of making a new one. update runs on recomposition
    // with new parameters and reloads the page unless the content came from the editor itself.
    AndroidView(
        factory = { webView },
        modifier = modifier,
        update = { webView ->
            // Text the editor reported itself is already on the page; loading it again would
            // drop the caret and the formatting at every keystroke.
            if (webView.tag == initialContent) return@AndroidView
            webView.tag = null
            webView.settings.javaScriptEnabled = true
            webView.addJavascriptInterface(object {
                // The bridge object is registered as window.Android. The page's input listener
                // calls onTextChanged with body.innerText trimmed, so after typing the reported
                // message is plain text, not HTML.
                @JavascriptInterface
                fun onTextChanged(text: String) {
                    // Bridge calls arrive off the main thread, and post moves the work onto the UI
                    // thread. The tag is set before onContentChange, so the recomposition that
                    // follows finds tag equal to initialContent and skips the reload.
                    webView.post { webView.tag = text; onContentChange(text) }
                }
            }, "Android")
            webView.loadDataWithBaseURL(
                null,
                "<html><body contenteditable='true'>$modifiedContent</body></html>",
                "text/html",
                "utf-8",
                null
            )
            webView.evaluateJavascript(
                """
                (function() { 
                    document.body.addEventListener('input', function() { 
                        window.Android.onTextChanged(document.body.innerText.trim()); 
                    }); 
                })();
                """, {}
            )
            webView.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) { // Click event detected
                    webView.requestFocus()  // Focus on WebView
                    // On each touch-down, the script empties the body if its text is the
                    // placeholder, compared in lower case. It then sets the text colour to black,
                    // keeps the body editable and focuses it.
                    webView.evaluateJavascript(
                        """
                        (function() { 
                            var body = document.body;
                            var content = body.innerText.trim().replace(/\\n/g, '').toLowerCase(); 
                            
                            if (content === 'no content available') { 
                                body.innerHTML = ''; 
                            }

                            // Set text color to black on user interaction
                            body.style.color = 'black'; 
                            body.contentEditable = 'true';
                            body.focus();
                        })();
                        """, {}
                    )
                }
                // Returning false leaves the event unconsumed, so the WebView still handles the
                // touch itself, placing the caret and scrolling.
                false
            }
        }
    )
}

internal fun createHtmlMessage(message: String): String {
    val processedMessage = message
        .replace("u003C", "<")
        .replace("\\\\n", "\n")
        .replace("\\\\t", "")
        .replace("\\", "")
        .removePrefix("\"")
        .removeSuffix("\"")
    val htmlMessage = processedMessage
        .drop(73)
        .dropLast(6)
    // The processed text is wrapped in html and body tags and parsed by Jsoup, which adds any
    // missing structure such as an empty head.
    val htmlTemplate = "<html><body>$processedMessage</body></html>"
    val document = Jsoup.parse(htmlTemplate)
    // Jsoup prints the document over several lines. Each double newline becomes a space and each
    // remaining newline is removed, so the result is a single line.
    return document.toString().replace("\n\n", " ").replace("\n", "")
}

fun getRandomColor(): Color {
    // Each colour channel is drawn uniformly from [0, 1) and alpha is fixed at 1, so every colour
    // is opaque.
    return Color(
        red = Random.nextFloat(),
        green = Random.nextFloat(),
        blue = Random.nextFloat(),
        alpha = 1f
    )
}

/**
 * Strips anything between < and > and tests what is left. "<p> </p>" is empty, while "<p>a</p>" is
 * not. Entities such as &nbsp; are not tags, so they count as content.
 */
fun isHtmlContentEmpty(html: String): Boolean {
    val regex = "<[^>]*>".toRegex()
    val cleanedText = html.replace(regex, "").trim()
    return cleanedText.isBlank()
}

/**
 *
 * @param details List of document details
 * @param currentDocumentId Id of currently selected document which is being changed
 * @param editedSubject MutableState of subject, whose text will be set to the currently selected document
 * @param currentMessage Message entered by the user at that time
 * @param defaultuserList Array List of Person, which has all the default selected users of the currently selected document
 */
fun saveChangesToCurrentDocument(
    details: List<DocumentDetails>,
    currentDocumentId: Int,
    editedSubject: MutableState<String>,
    currentMessage: String,
    defaultuserList: MutableState<ArrayList<Person>>,
): List<DocumentDetails> {
    // An id of 0 means no document is selected, and the same list object is returned unchanged.
    if (currentDocumentId == 0) return details

    // Builds a new list in which each entry whose non-null documentId equals currentDocumentId is
    // replaced, while every other entry is the same object as before. Entries with a null id never
    // match, and if ids repeat, all matching entries are replaced.
    return details.map { documentDetails ->
        if (documentDetails.documentId != null && documentDetails.documentId == currentDocumentId) {
            // The replacement is a new DocumentDetails that receives only the id, a copy of the
            // recipient list and new mail contents. Every other field holds whatever a new
            // DocumentDetails starts with, not the old entry's values.
            DocumentDetails().apply {
                this.documentId = documentDetails.documentId
                // Copying into a new ArrayList means later changes to the list held in
                // defaultuserList do not reach the saved entry.
                this.userList = ArrayList(defaultuserList.value)
                setmailContents(MailContentDetails().apply {
                    this.message = currentMessage
                    this.subject = editedSubject.value
                })
            }
        } else {
            documentDetails
        }
    }
}
