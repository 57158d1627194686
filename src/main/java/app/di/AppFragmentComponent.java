package app.di;

/**
 * Fragment-level component. Every listed interface contributes its injection methods, so a
 * fragment whose injector is not listed here cannot be injected through this component. Some
 * screens list a second injector beside the first, such as screen016, screen023 and screen024, and
 * each supplies its own methods. Naming the same interface twice is a compile error. Two listed
 * interfaces that declare one method name and parameter list with incompatible return types also
 * fail to compile, so check signatures when adding a screen.
 */
public abstract class AppFragmentComponent implements dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, screen001.FragmentInjector, screen002.FragmentInjector,
    screen003.FragmentInjector, screen004.FragmentInjector, screen005.FragmentInjector, screen006.FragmentInjector,
    screen007.FragmentInjector, screen008.FragmentInjector, screen009.FragmentInjector, screen010.FragmentInjector,
    screen011.FragmentInjector, screen012.FragmentInjector, screen013.FragmentInjector, screen014.FragmentInjector,
    screen015.FragmentInjector, screen016.FragmentInjector, screen016.SecondFragmentInjector, screen017.FragmentInjector,
    screen018.FragmentInjector, screen019.FragmentInjector, screen020.FragmentInjector, screen021.FragmentInjector,
    screen022.FragmentInjector, screen023.FragmentInjector, screen023.SecondFragmentInjector, screen024.FragmentInjector,
    screen024.SecondFragmentInjector, screen025.FragmentInjector, screen026.FragmentInjector, screen026.SecondFragmentInjector,
    screen027.FragmentInjector, screen028.FragmentInjector, screen029.FragmentInjector, screen030.FragmentInjector,
    screen031.FragmentInjector, screen032.FragmentInjector, screen033.FragmentInjector, screen034.FragmentInjector,
    screen035.FragmentInjector, screen035.SecondFragmentInjector, screen036.FragmentInjector, screen037.FragmentInjector,
    screen038.FragmentInjector, screen039.FragmentInjector, screen040.FragmentInjector, screen041.FragmentInjector,
    screen042.FragmentInjector, screen043.FragmentInjector, screen044.FragmentInjector, screen045.FragmentInjector,
    screen046.FragmentInjector, screen047.FragmentInjector, screen048.FragmentInjector, screen048.SecondFragmentInjector,
    screen049.FragmentInjector, screen050.FragmentInjector, screen051.FragmentInjector, screen052.FragmentInjector,
    screen053.FragmentInjector, screen054.FragmentInjector, screen055.FragmentInjector, screen056.FragmentInjector,
    screen056.SecondFragmentInjector, screen057.FragmentInjector, screen057.SecondFragmentInjector, screen058.FragmentInjector,
    screen059.FragmentInjector, screen060.FragmentInjector, screen061.FragmentInjector, screen062.FragmentInjector,
    screen063.FragmentInjector, screen064.FragmentInjector, screen065.FragmentInjector, screen066.FragmentInjector,
    screen067.FragmentInjector, screen068.FragmentInjector, documentlist.DocumentListFragmentInjector,
    screen069.FragmentInjector, screen070.FragmentInjector, screen071.FragmentInjector, screen071.SecondFragmentInjector,
    clubchoice.ClubChoiceFragmentInjector, screen072.FragmentInjector, screen073.FragmentInjector,
    screen074.FragmentInjector, screen075.FragmentInjector, screen076.FragmentInjector,
    servicedetails.ServiceDetailsFragmentInjector, servicesummary.ServiceSummaryFragmentInjector,
    screen077.FragmentInjector, screen078.FragmentInjector, screen079.FragmentInjector, screen080.FragmentInjector,
    screen080.SecondFragmentInjector, screen081.FragmentInjector, screen082.FragmentInjector, screen083.FragmentInjector,
    screen084.FragmentInjector, screen085.FragmentInjector, screen086.FragmentInjector, screen086.SecondFragmentInjector,
    screen087.FragmentInjector, screen088.FragmentInjector, screen089.FragmentInjector, screen090.FragmentInjector,
    screen091.FragmentInjector, screen092.FragmentInjector, screen093.FragmentInjector, screen094.FragmentInjector,
    screen095.FragmentInjector, screen096.FragmentInjector, screen097.FragmentInjector, screen097.SecondFragmentInjector,
    screen098.FragmentInjector, screen099.FragmentInjector, screen100.FragmentInjector, screen101.FragmentInjector,
    screen102.FragmentInjector, screen103.FragmentInjector, screen103.SecondFragmentInjector, screen104.FragmentInjector,
    screen104.SecondFragmentInjector, screen105.FragmentInjector, screen106.FragmentInjector, screen107.FragmentInjector,
    screen108.FragmentInjector, screen109.FragmentInjector, screen110.FragmentInjector, screen111.FragmentInjector,
    screen112.FragmentInjector, screen113.FragmentInjector, screen114.FragmentInjector, screen115.FragmentInjector,
    screen116.FragmentInjector, screen117.FragmentInjector, screen118.FragmentInjector, screen119.FragmentInjector,
    screen120.FragmentInjector, screen121.FragmentInjector, screen122.FragmentInjector, screen123.FragmentInjector,
    screen124.FragmentInjector, screen124.SecondFragmentInjector, screen125.FragmentInjector, screen126.FragmentInjector,
    screen127.FragmentInjector, screen128.FragmentInjector, screen128.SecondFragmentInjector, screen129.FragmentInjector,
    screen130.FragmentInjector, screen131.FragmentInjector, screen132.FragmentInjector, screen133.FragmentInjector {}
