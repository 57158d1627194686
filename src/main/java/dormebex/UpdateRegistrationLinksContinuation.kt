package dormebex
