package com.lanvavia.photoframes.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor on which use cases build and run their work.
 */
public interface ThreadExecutor extends Executor {}
